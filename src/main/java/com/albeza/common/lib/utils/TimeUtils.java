package com.albeza.common.lib.utils;

/**
 * Dates as text.
 */
public class TimeUtils {

    /**
     * The date, as yyyy-MM-dd, of today (type {@link DateUtils#TYPE_TODAY}) or offset days before
     * ({@link DateUtils#TYPE_MINUS}) or after ({@link DateUtils#TYPE_PLUS}) it.
     */
    public static String getCurrentDate(int type, int offset) {
        // How type and offset act, and the format, are those of DateUtils.getDateOffset.
        return DateUtils.getDateOffset(type, offset);
    }
}
