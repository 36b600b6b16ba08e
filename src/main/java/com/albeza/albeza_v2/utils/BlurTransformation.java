/*
 * A Glide bitmap transformation that shrinks the image by the sampling factor and then blurs it
 * with StackBlurUtil at the given radius. Equal radius and sampling give equal objects, equal hash
 * codes and equal disk cache keys, which lets Glide reuse cached results.
 */
package com.albeza.albeza_v2.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    // 支持版本变化
    private static final int VERSION = 1;
    /**
     * Part of both the cache key and the hash, so changing VERSION stops earlier cached results
     * from matching.
     */
    private static final String ID = "BlurTransformation." + VERSION;

    private static int defaultRadius = 25;
    private static int defaultSampling = 1;

    private int radius;
    private int sampling;

    public BlurTransformation() {
        this(defaultRadius, defaultSampling);
    }

    public BlurTransformation(int radius) {
        this(radius, defaultSampling);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // sampling must be at least 1. For example, sampling 4 on a 400x300 image gives a 100x75
        // bitmap.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling draws the full source into the smaller bitmap, and the
        // filter flag smooths that downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // outWidth and outHeight are not used; the output size follows the source size and
        // sampling.
        return StackBlurUtil.blur(bitmap,  radius, true);
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" +radius + ", sampling=" + sampling + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampling == sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: radius 25 and sampling 1 add 25000 + 10 to the hash of ID.
        return ID.hashCode() +radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Key bytes are ID followed by radius and sampling, e.g. "BlurTransformation.1" + "25" +
        // "1".
        messageDigest.update((ID +radius + sampling).getBytes(CHARSET));
    }
}
