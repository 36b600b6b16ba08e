package com.albeza.shop_library.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * Loads pictures from the network into image views (through Glide).
 */
public class ShopLibraryInit {

    private ShopLibraryInit() {
    }

    public static void loadImage(String url, ImageView imageView) {
        loadImage(url, imageView, 0, 0);
    }

    /**
     * Loads the picture scaled to width x height pixels; 0 for either keeps the view's size.
     */
    public static void loadImage(String url, ImageView imageView, int width, int height) {
        // A null view returns quietly, so callers may pass a view that was never found.
        if (imageView == null) {
            return;
        }
        // Glide.with ties the load to the lifecycle of the view's context.
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        // A negative size counts as 0; a single size above 0 is ignored too.
        if (width > 0 && height > 0) {
            request = request.apply(new RequestOptions().override(width, height));
        }
        request.into(imageView);
    }

    /**
     * Like loadImage, but always fetches the picture anew: used for pictures that change under
     * the same address, such as image captchas.
     */
    public static void displayImage(String url, ImageView imageView, int width, int height) {
        if (imageView == null) {
            return;
        }
        // Both caches are off: the memory cache would hand back the last picture at this url, and
        // the disk cache would do so even after a restart.
        RequestOptions options = new RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
