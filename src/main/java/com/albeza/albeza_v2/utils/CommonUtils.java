package com.albeza.albeza_v2.utils;

/**
 * Small conversions of the screens' texts.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** An amount text as a number; empty or unreadable text counts as 0. */
    public static double toDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0;
        }
        try {
            // Commas are dropped, so "1,234.50" reads as 1234.5. Signs and exponents follow
            // Double.parseDouble.
            return Double.parseDouble(value.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
