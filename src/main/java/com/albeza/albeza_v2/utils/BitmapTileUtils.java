/*
 * Repeats a bitmap side by side or top to bottom into a new ARGB_8888 bitmap that covers at least
 * the requested size.
 */
package com.albeza.albeza_v2.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapTileUtils {
    public static Bitmap tileHorizontally(int desiredWidth, Bitmap originalBitmap) {
        // Ceiling division: a desiredWidth of 250 with a 100 px wide tile gives (250 + 99) / 100 =
        // 3 tiles, so the result is 300 px wide and is not cut back to 250.
        int numTiles = (desiredWidth + originalBitmap.getWidth() - 1) / originalBitmap.getWidth();
        Bitmap tiledBitmap = Bitmap.createBitmap(numTiles * originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tiledBitmap);
        for (int i = 0; i < numTiles; i++) {
            canvas.drawBitmap(originalBitmap, i * originalBitmap.getWidth(), 0, null);
        }
        return tiledBitmap;
    }

    public static Bitmap tileVertically(int desiredHeight, Bitmap originalBitmap) {
        // Rounds up the same way along the height; the width stays that of the source.
        int numTiles = (desiredHeight + originalBitmap.getHeight() - 1) / originalBitmap.getHeight();
        Bitmap tiledBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), numTiles * originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tiledBitmap);
        for (int i = 0; i < numTiles; i++) {
            canvas.drawBitmap(originalBitmap, 0, i * originalBitmap.getHeight(), null);
        }
        return tiledBitmap;
    }
}
