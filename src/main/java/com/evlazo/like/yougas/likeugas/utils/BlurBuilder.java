/*
 * Produces a blurred, smaller copy of a bitmap. It shrinks the source to 80% size, runs the
 * RenderScript intrinsic blur into a second bitmap, then releases the RenderScript objects before
 * returning the result.
 */
package com.evlazo.like.yougas.likeugas.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBuilder
{
    private static final float BITMAP_SCALE = 0.8f;
    private static final float BLUR_RADIUS = 1.3f;

    public BlurBuilder()
    {
    }

    public static Bitmap blur(Context context, Bitmap sourceBitmap)
    {
        // Each side is scaled and rounded separately: 1000x501 becomes 800x401, since 400.8 rounds
        // to 401.
        int scaledWidth = Math.round(sourceBitmap.getWidth() * BITMAP_SCALE);
        int scaledHeight = Math.round(sourceBitmap.getHeight() * BITMAP_SCALE);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, scaledHeight, false);
        // The output bitmap takes the scaled bitmap's size, so both allocations have matching
        // dimensions.
        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
        blurScript.setRadius(BLUR_RADIUS);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        // Blurred pixels stay in the allocation until copied back, so every destroy call must come
        // after this copy.
        outputAllocation.copyTo(outputBitmap);
        inputAllocation.destroy();
        outputAllocation.destroy();
        blurScript.destroy();
        renderScript.destroy();
        return outputBitmap;
    }
}
