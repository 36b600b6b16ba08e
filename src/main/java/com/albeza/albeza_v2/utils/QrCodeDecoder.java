/*
 * Decodes a QR code from an image file. It first reads only the image size, then loads a
 * downsampled bitmap. That bitmap is binarized with ZXing's HybridBinarizer and passed to
 * QRCodeReader with a UTF-8 character set hint. It returns the ZXing Result, or null when the path
 * is empty, the file gives no bitmap, or no valid code is found.
 */
package com.albeza.albeza_v2.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.albeza.albeza_v2.zxing.decode.BitmapLuminanceSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Hashtable;

/**
 * 识别二维码
 */

public class QrCodeDecoder {

    /**
     * 从图片路径识别二维码
     */
    public static Result decodeFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // 1. 获取到二维码图片的路径
        // 2. 将二维码图片转成一个Bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outHeight without loading any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);// 此时返回bm为空
        options.inJustDecodeBounds = false;
        // 计算缩放比
        int i = (int) (options.outHeight / 200f);
        if (i <= 0)
            i = 1;
        options.inSampleSize = i;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }

        // 3. 将Bitmap转成二进制图片对象
        BitmapLuminanceSource source = new BitmapLuminanceSource(bitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        // Decode exceptions are printed and fall through to the null return.
        try {
            Result result = reader.decode(binaryBitmap, hints);
            return result;
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }
}
