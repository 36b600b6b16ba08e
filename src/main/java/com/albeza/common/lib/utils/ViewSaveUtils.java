package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a view into a picture, and saves such pictures into the photo album.
 */
public class ViewSaveUtils {

    public interface OnSaveListener {
        void onSuccess(File file);

        void onFailure(String message);
    }

    /** The view as it is drawn now, on white; null when the view has no size yet. */
    public static Bitmap getViewBitmap(Context context, View view) {
        // Before layout the view is 0x0, so there is nothing to draw.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes a pixel: a 1080x1920 view needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG keeps no alpha; painting white first decides what the transparent parts turn into.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** Saves the view's picture as a JPEG in the pictures folder and tells the gallery of it. */
    public static void saveToAlbum(Context context, View view, OnSaveListener listener) {
        Bitmap bitmap = getViewBitmap(context, view);
        if (bitmap == null) {
            // The listener must not be null; every failure gets this same message.
            listener.onFailure("保存失败");
            return;
        }
        saveBitmap(context, bitmap, listener);
    }

    /**
     * Runs on the caller's thread, the file write included, and calls the listener exactly once.
     */
    static void saveBitmap(Context context, Bitmap bitmap, OnSaveListener listener) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is tried only when the folder is missing; if it fails, nothing is written.
        if (!dir.exists() && !dir.mkdirs()) {
            listener.onFailure("保存失败");
            return;
        }
        // The name comes from the clock in milliseconds, so two saves in the same millisecond
        // write the same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // The bitmap is not recycled here; it may be the one an ImageView still shows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            listener.onFailure("保存失败");
            return;
        }
        // Sent only after the stream is closed, so the media scanner finds a complete file and the
        // gallery lists it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        listener.onSuccess(file);
    }
}
