/*
 * Decides from a file name's extension, ignoring case, whether it names an image.
 */
package com.albeza.common.lib.utils;

/**
 * 文件相关Helper
 */

public final class ImageFileUtils {
    private static boolean isGif(String name) {
        return name.toLowerCase().endsWith(".gif");
    }

    private static boolean isJpg(String name) {
        return name.toLowerCase().endsWith(".jpg");
    }

    private static boolean isPng(String name) {
        return name.toLowerCase().endsWith(".png");

    }

    private static boolean isBmp(String name) {
        return name.toLowerCase().endsWith(".bmp");
    }

    private static boolean isJpeg(String name) {
        return name.toLowerCase().endsWith(".jpeg");
    }

    /**
     * True for names ending in .gif, .jpg, .png, .bmp or .jpeg in any case, so "photo.JPG" passes;
     * the name must not be null.
     */
    public static boolean isImage(String name) {
        return isGif(name) || isJpg(name) || isPng(name) || isBmp(name) || isJpeg(name);
    }
}
