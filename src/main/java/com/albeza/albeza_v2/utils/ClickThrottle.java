/*
 * Gates clicks across the app with one shared timestamp, allowing a click only when a second has
 * passed since the previous call.
 */
package com.albeza.albeza_v2.utils;

public final class ClickThrottle {

    private static final int INTERVAL_MS = 1000;
    private static long lastClickTime = 0;

    public static boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        boolean allow = now - lastClickTime >= INTERVAL_MS;
        // Updated even when the click is rejected, so taps at 0, 600 and 1200 ms after an idle
        // period let through only the first.
        lastClickTime = now;
        return allow;
    }
}
