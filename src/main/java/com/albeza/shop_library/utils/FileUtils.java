package com.albeza.shop_library.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files under the app's folder on the device's storage; the dir arguments are relative to
 * ROOT_PATH, e.g. "/albeza/".
 */
public class FileUtils {

    /**
     * Read once at class load. Dir arguments are appended as given, so without a leading separator
     * the dir is glued onto the last folder name.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String BASE_DIR = ROOT_PATH;
    public static final String baseDir = ROOT_PATH;

    private FileUtils() {
    }

    public static boolean isFileExist(String dir) {
        return new File(ROOT_PATH + dir).exists();
    }

    public static File createDir(String dir) {
        File folder = new File(ROOT_PATH + dir);
        // mkdirs's result is ignored. If the folder cannot be made, opening the file below throws
        // and saveBitmap returns null.
        folder.mkdirs();
        return folder;
    }

    /**
     * Writes the bitmap to ROOT_PATH + dir + fileName: PNG when the name ends in ".png", otherwise
     * JPEG at the highest quality that stays within maxKb kilobytes.
     */
    public static File saveBitmap(String dir, String fileName, Bitmap bitmap, int maxKb) {
        File file = new File(createDir(dir), fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality of 100 is ignored and maxKb does not apply.
                if (fileName.toLowerCase().endsWith(".png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    int quality = 100;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                    // Steps down by 10, never below 10, so the file can still exceed maxKb.
                    // Integer division lets up to 1023 bytes over pass: with maxKb 146, 150,500
                    // bytes (146.97 KB) is accepted. A maxKb of 0 ends at quality 10 unless the
                    // image is under 1 KB.
                    while (bytes.size() / 1024 > maxKb && quality > 10) {
                        quality -= 10;
                        bytes.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                    }
                    // Compressing into memory first means only the final attempt reaches the disk.
                    bytes.writeTo(out);
                }
            } finally {
                // Runs even when compress or the write throws, so the file stream is always
                // released.
                out.close();
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // null whenever the file cannot be opened or written.
            return null;
        }
    }
}
