package com.albeza.albeza_v2.zxing.decode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * Luminance source read from an Android Bitmap, for decoding a QR code picked from a picture
 * (QrCodeDecoder). The bitmap's ARGB pixels are handed to ZXing's RGBLuminanceSource, which
 * does the work.
 */
public class BitmapLuminanceSource extends LuminanceSource {

    private final RGBLuminanceSource source;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, row after row; the stride equals the width, so rows pack without
        // gaps. A 1000 by 1000 picture needs a million ints here.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // RGBLuminanceSource turns each pixel into one grey byte, and getRow and getMatrix read
        // from it.
        source = new RGBLuminanceSource(width, height, pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
