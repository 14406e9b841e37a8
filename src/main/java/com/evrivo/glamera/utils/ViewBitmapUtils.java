/*
 * Helpers for drawing a view into a bitmap and converting dp to pixels.
 */
package com.evrivo.glamera.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class ViewBitmapUtils {

    /**
     * The view drawn on white into a bitmap of the given size.
     */
    public static Bitmap getBitmapFromView(View view, int height, int width) {
        // Sizes are clamped to at least 1 because createBitmap rejects zero or negative sizes.
        // Note that the parameters come height first, then width.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static float dpToPx(float dp) {
        // Uses the system display density, so 16dp at density 2.0 gives 32px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
