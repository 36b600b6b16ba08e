package com.albeza.albeza_v2.utils;

import android.graphics.Bitmap;

/**
 * Stack blur of a bitmap (as BlurTransformation uses it): each channel is blurred across rows and
 * then across columns, every pixel within the radius weighted by radius + 1 - distance.
 */
public class StackBlurUtil {

    /**
     * Blurs the bitmap; with canReuseInBitmap the given bitmap is changed and returned, otherwise a
     * copy is. A radius below 1 returns the bitmap unchanged (or its copy).
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // The copy is made mutable so that setPixels can write into it.
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // A row pass into tmp and then a column pass back into pix gives the full two-dimensional
        // blur. The column pass swaps the length, line count and steps.
        pass(pix, tmp, w, h, radius, 1, w);   // rows
        pass(tmp, pix, h, w, radius, w, 1);   // columns
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Blurs `lines` lines of `len` pixels each; pixel i of line l sits at l * lineStep + i * step.
     * Pixels past the edges repeat the edge pixel.
     */
    private static void pass(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                long a = 0, r = 0, g = 0, b = 0, sum = 0;
                for (int k = -radius; k <= radius; k++) {
                    // Indices are clamped to the line, so the edge pixel stands in for pixels
                    // beyond it.
                    int j = Math.min(len - 1, Math.max(0, i + k));
                    int p = in[base + j * step];
                    // The weights form a triangle. With radius 2 they are 1, 2, 3, 2, 1, which sum
                    // to 9.
                    int weight = radius + 1 - Math.abs(k);
                    // The unsigned shift keeps alpha's top bit from spreading as a sign.
                    a += ((p >>> 24) & 0xff) * weight;
                    r += ((p >> 16) & 0xff) * weight;
                    g += ((p >> 8) & 0xff) * weight;
                    b += (p & 0xff) * weight;
                    sum += weight;
                }
                // Each weighted average is at most 255, so the four channels pack without
                // overlapping. The division rounds down.
                out[base + i * step] = (int) (a / sum) << 24 | (int) (r / sum) << 16 | (int) (g / sum) << 8 | (int) (b / sum);
            }
        }
    }
}
