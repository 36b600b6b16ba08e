/*
 * Captures a view into a bitmap with a white background and writes it as a PNG under an external
 * storage folder. It then asks the media scanner to index the file and reports through
 * SaveCallback. All steps run on the calling thread.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 屏幕截图工具类 该类提供截取当前页面的方法，并提供了相关回调接口
 */
public class ScreenshotUtils {

    /**
     * Exactly one method is called per save attempt: onSaved with the written file, or onError
     * with a fixed message.
     */
    public interface SaveCallback {
        
        void onSaved(File file);

        void onError(String errorMsg);
    }

    /**
     * 截取当前页面
     */
    public static Bitmap captureView(Activity activity, final View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // A view that has not been laid out (width or height 0) makes createBitmap throw.
        Bitmap screenshotBmp = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getWidth(), view.getHeight());
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        //设置背景色
        Canvas canvas = new Canvas(screenshotBmp);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return screenshotBmp;
    }

    private static void saveBitmap(Activity activity,Bitmap screenshotBmp, File file, SaveCallback callback) {
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            screenshotBmp.compress(Bitmap.CompressFormat.PNG, 90, bos);
            // 刷新此缓冲的输出流
            bos.flush();
            bos.close();
            // 发送广播通知更新图库，这样系统图库可以找到这张图片
            Uri localUri = Uri.fromFile(file);
            // The broadcast lets the system gallery find the new file without a rescan.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            activity.sendBroadcast(localIntent);
            callback.onSaved(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Every failure path reports the same message, so the cause is visible only in the
            // printed stack trace.
            callback.onError("保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            callback.onError("保存失败");
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("保存失败");
        }
    }

    /**
     * 保存截图
     */
    public static void saveScreenshot(Activity activity, View view, SaveCallback callback) {
        // mkdir creates only the last folder, and its result is not checked. A missing folder then
        // surfaces as a FileNotFoundException in saveBitmap.
        String path =  Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "albeza_images";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The name is the current time in milliseconds, so two saves within the same millisecond
        // would write to the same file.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(dir, fileName);
        Bitmap bitmap = captureView(activity, view);
        saveBitmap(activity, bitmap, file, callback);
    }

    private static String getCachePath(Context context) {
        String cachePath;
        // The external cache is used when storage is mounted or not removable, and the internal
        // cache directory is used otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            //获取系统管理的sd卡缓存文件
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            //获取应用的cache目录，在机身内存中，
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }
}
