/*
 * Saves an image as a JPEG in a folder under the external storage root and reports the result
 * through ImageSaveCallback. save loads a network URL into a Bitmap with Glide; saveBitmap uses
 * the bitmap given to the builder. Both compress at quality 100 and pass the bytes to
 * writeToStorage. That method writes the file, asks the media scanner to index it, and calls
 * onSuccess or onFailure.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 下载保存图片
 */
public final class ImageSaver {
    private Context context;
    private ImageSaveCallback callback;

    private String url;
    private Bitmap bitmap;
    private String folderName;

    private ImageSaver(ImageSaverBuilder builder) {
        this.callback = builder.callback;
        this.context = builder.context;
        this.url = builder.url;
        this.bitmap = builder.bitmap;
        this.folderName = builder.folderName;
    }

    public static ImageSaverBuilder with(Context context) {
        return new ImageSaverBuilder(context);
    }

    /**
     * 网络图片保存
     */
    public void save() {
        // Each missing setting throws IllegalStateException before any work starts. The URL must
        // also be http or https.
        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }
        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }
        if (TextUtils.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            throw new IllegalStateException("===url is null or Illegal address");
        }

        // The file is named by the current millisecond count plus ".jpg".
        String filename = System.currentTimeMillis() + ".jpg";
        // 网络下载
        downloadAndSave(filename, url);
    }

    /**
     * bitmap保存
     */
    public void saveBitmap() {
        if (callback == null) {
            throw new IllegalStateException("===ResultCallBack is null,you can must implement.===");
        }
        if (context == null) {
            throw new IllegalStateException("===mContext is null,you can must implement.===");
        }
        if (bitmap == null) {
            throw new IllegalStateException("===bitmap is null.===");
        }

        // Uses the same millisecond naming as save.
        String filename = System.currentTimeMillis() + ".jpg";
        // 保存
        encodeAndSave(filename, bitmap);
    }

    /**
     * 下载图片
     */
    private void downloadAndSave(final String fileName, String url) {
        // Glide loads the image asynchronously, so save returns at once and the result arrives
        // later through the callback.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        try {
                            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            byte[] imageBytes = baos.toByteArray();

                            writeToStorage(fileName, imageBytes);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure("图片保存失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load, such as an unreachable URL or undecodable data, gets the
                        // same failure message as a failed write.
                        callback.onFailure("图片保存失败，请稍后重试");
                    }
                });
    }

    /**
     * 编码并保存
     */
    private void encodeAndSave(final String fileName, Bitmap bitmap) {
        try {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();

            writeToStorage(fileName, imageBytes);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("图片保存失败，请稍后重试");
        }
    }

    /**
     * 写入存储
     */
    private void writeToStorage(String fileName, byte[] imageBytes) throws Exception {
        // Without mounted external storage nothing is written and only onFailure is called.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                String dir = Environment.getExternalStorageDirectory().getCanonicalPath();
                final String appDirectories = dir + File.separator + folderName;

                File file = new File(appDirectories);
                // The folder and any missing parents are created on first use.
                if (!file.exists()) {
                    file.mkdirs();
                }
                final String fileUrl = appDirectories + "/" + fileName;
                FileOutputStream outputStream = new FileOutputStream(fileUrl);
                outputStream.write(imageBytes);
                outputStream.flush();
                outputStream.close();

                // The scan broadcast lets gallery apps see the new file.
                context.sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileUrl))));

                // The success message names the directory, not the full file path.
                callback.onSuccess("图片已成功保存到" + appDirectories);

            } catch (Exception e) {
                e.printStackTrace();
                callback.onFailure("图片保存失败，请稍后重试");
            }

        } else {
            callback.onFailure("SD卡不存在或者不可读写");
        }

    }

    public static class ImageSaverBuilder {
        private Context context;

        private String url;
        private Bitmap bitmap;
        /**
         * Used when setFolderName is never called.
         */
        private String folderName = "WebViewImageLongSave";
        private ImageSaveCallback callback;

        public ImageSaverBuilder(Context context) {
            this.context = context;
        }

        public ImageSaverBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        public ImageSaverBuilder setFolderName(@NonNull String folderName) {
            this.folderName = folderName;
            return this;
        }

        public ImageSaverBuilder setBitmap(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public ImageSaverBuilder setCallback(@NonNull ImageSaveCallback callback) {
            this.callback = callback;
            return this;
        }

        public ImageSaver build() {
            return new ImageSaver(this);
        }
    }

    /**
     * Exactly one of these methods runs for each save attempt that gets past the precondition
     * checks.
     */
    public interface ImageSaveCallback {
        void onSuccess(String successMsg);

        void onFailure(String failureMsg);
    }
}
