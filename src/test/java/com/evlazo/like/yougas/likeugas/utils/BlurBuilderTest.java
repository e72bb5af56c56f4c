/*
 * Checks under Robolectric that BlurBuilder.blur returns a bitmap scaled to four-fifths of each
 * side, rounded.
 */
package com.evlazo.like.yougas.likeugas.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlurBuilderTest
{
    @Test
    public void blurShrinksToFourFifthsRounded()
    {
        // Odd sizes test rounding both ways: 99 × 0.8 = 79.2 must round down to 79, and 51 × 0.8 =
        // 40.8 must round up to 41.
        Bitmap bitmap = Bitmap.createBitmap(99, 51, Bitmap.Config.ARGB_8888);
        Bitmap blurred = BlurBuilder.blur(RuntimeEnvironment.getApplication(), bitmap);
        assertEquals(79, blurred.getWidth());
        assertEquals(41, blurred.getHeight());
    }
}
