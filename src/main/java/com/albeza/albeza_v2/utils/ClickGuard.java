package com.albeza.albeza_v2.utils;

/**
 * 防止快速重复点击
 */
public class ClickGuard {

    private static final long INTERVAL_MS = 1000;
    /**
     * One time stamp is shared by every caller. A tap on any screen within 1000 ms of the last
     * accepted tap is refused.
     */
    private static long lastClickTime = 0;

    /**
     * True when at least the interval has passed since the last accepted tap; the tap is then
     * recorded.
     */
    public static synchronized boolean isIntervalPassed() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= INTERVAL_MS) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * Same as {@link #isIntervalPassed()}: true for a tap that is not a quick repeat.
     */
    public static boolean canClick() {
        return isIntervalPassed();
    }
}
