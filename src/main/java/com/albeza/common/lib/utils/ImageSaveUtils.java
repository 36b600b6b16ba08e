/*
 * Takes the picture shown in an image view and hands it to ViewSaveUtils for saving, passing the
 * outcome on to the caller's own listener.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

/**
 * Saves the picture an image view shows into the photo album.
 */
public class ImageSaveUtils {

    public interface OnSaveListener {
        void onSuccess(File imageFile);

        void onFailure(String errorMsg);
    }

    public static void saveImage(Context context, ImageView imageView, final OnSaveListener listener) {
        // A null image view gives a null drawable; getViewBitmap then returns null for the null
        // view, so the caller's listener gets onFailure.
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        Bitmap bitmap;
        // A bitmap drawable's bitmap is used as it is; any other drawable is captured by drawing
        // the view onto white.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = ViewSaveUtils.getViewBitmap(context, imageView);
        }
        if (bitmap == null) {
            listener.onFailure("图片未加载完成");
            return;
        }
        // Adapts the caller's listener to the ViewSaveUtils callback; the listener must not be
        // null.
        ViewSaveUtils.saveBitmap(context, bitmap, new ViewSaveUtils.OnSaveListener() {
            @Override
            public void onSuccess(File file) {
                listener.onSuccess(file);
            }

            @Override
            public void onFailure(String message) {
                listener.onFailure(message);
            }
        });
    }
}
