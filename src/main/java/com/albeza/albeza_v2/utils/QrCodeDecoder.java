package com.albeza.albeza_v2.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.albeza.albeza_v2.zxing.decode.BitmapLuminanceSource;
import com.google.a.c_2;
import com.google.a.d_2;
import com.google.a.e_2;
import com.google.a.g_2;
import com.google.a.k;
import com.google.a.n;
import com.google.a.b.m;
import com.google.a.g.a_2;

import java.util.Hashtable;

/**
 * 识别二维码
 */

public class QrCodeDecoder {

    /**
     * 从图片路径识别二维码
     */
    public static n decodeFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        Hashtable<e_2, Object> hints = new Hashtable<>();
        hints.put(e_2.e, "utf-8");
        // 1. 获取到二维码图片的路径
        // 2. 将二维码图片转成一个Bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);// 此时返回bm为空
        options.inJustDecodeBounds = false;
        // 计算缩放比
        int i = (int) (options.outHeight / 200f);
        if (i <= 0)
            i = 1;
        options.inSampleSize = i;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        // 3. 将Bitmap转成二进制图片对象
        BitmapLuminanceSource source = new BitmapLuminanceSource(bitmap);
        c_2 binaryBitmap = new c_2(new m(source));
        a_2 reader = new a_2();
        try {
            n result = reader.a(binaryBitmap, hints);
            return result;
        } catch (k e) {
            e.printStackTrace();
        } catch (d_2 e) {
            e.printStackTrace();
        } catch (g_2 e) {
            e.printStackTrace();
        }
        return null;
    }
}
