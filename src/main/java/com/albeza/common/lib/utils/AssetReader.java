package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Files of the app: where they are kept on the device, reading text from the assets, copying and
 * deleting files, and saving a picture scaled down as JPEG.
 */
public class AssetReader {

    /** Root folder of the app's files on the device's storage. */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Same value as ROOT_PATH under a second name.
     */
    public static final String rootPath = ROOT_PATH;
    /** Where downloads go unless another folder is given. */
    public static final String DEFAULT_DIRECTORY = ROOT_PATH + File.separator + "download" + File.separator;

    /** Longest side, in pixels, of a picture saved by saveImage. */
    private static final int MAX_IMAGE_SIDE = 1280;

    /**
     * Only static members; no instances are made.
     */
    private AssetReader() {
    }

    /** The whole text of an asset file, read as UTF-8; "" when it cannot be read. */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream in = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Every line gets '\n', so "a\r\nb" comes back as "a\nb\n", with a trailing
                    // newline even when the file has none.
                    sb.append(line).append('\n');
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When reading fails partway, the lines read so far are returned; "" means only that
        // nothing was read.
        return sb.toString();
    }

    /**
     * Copies a file; the folder of the copy is made when missing.
     *
     * @return the copy, or null when the copy failed
     */
    public static File copyFile(String srcPath, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        // The result of mkdirs is not checked; a folder that cannot be made shows up as the
        // IOException when the copy is opened.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            InputStream in = new FileInputStream(srcPath);
            // An existing file at destPath is truncated and overwritten.
            OutputStream out = new FileOutputStream(dest);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Deletes the files (and folders with their contents) that exist. */
    public static void deleteFiles(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file == null || !file.exists()) {
                continue;
            }
            if (file.isDirectory()) {
                // Contents go first because File.delete does not remove a folder that still has
                // files.
                deleteFiles(file.listFiles());
            }
            // The result is ignored, so whatever cannot be deleted stays without notice.
            file.delete();
        }
    }

    /**
     * Saves the picture at srcPath into dest as JPEG, scaled down so that its longest side is at
     * most 1280 pixels. The source may be dest itself.
     *
     * @return the path of dest, or null when the picture cannot be read or written
     */
    public static String saveImage(String srcPath, File dest) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the size into outWidth and outHeight; no pixels are allocated. An unreadable
        // file leaves them negative, so the loop below does not run and the second decode returns
        // null.
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Halves until the longest side fits. For 4000x3000: 4000/2 = 2000 > 1280 and 4000/4 =
        // 1000, so sample is 4 and the picture is decoded at 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        // The source is decoded into memory before dest is opened for writing, which is what lets
        // dest be the source file.
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            OutputStream out = new FileOutputStream(dest);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
            return dest.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Recycled whether writing worked or not; the bitmap must not be used after this.
            bitmap.recycle();
        }
    }
}
