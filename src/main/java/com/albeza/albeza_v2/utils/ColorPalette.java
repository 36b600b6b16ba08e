package com.albeza.albeza_v2.utils;

import android.graphics.Color;

/**
 * Tag colours of the member levels (team list): each level value ("1", "2", ...) has a
 * background colour and a text colour. An unknown or missing level gives 0, meaning no colour.
 */
public class ColorPalette {

    /**
     * Both arrays are in level order, so the same index gives a matching background and text pair.
     */
    private static final int[] BG_COLORS = {
            Color.parseColor("#E8F1FF"),
            Color.parseColor("#E6F8F1"),
            Color.parseColor("#FFF4E0"),
            Color.parseColor("#FDE9E9"),
            Color.parseColor("#F1EAFE"),
            Color.parseColor("#E3F6FC")
    };

    private static final int[] TEXT_COLORS = {
            Color.parseColor("#0182FF"),
            Color.parseColor("#16B57C"),
            Color.parseColor("#F59A0B"),
            Color.parseColor("#EE4444"),
            Color.parseColor("#8A4DF0"),
            Color.parseColor("#0FA5D0")
    };

    public static int bgColorOf(String levelValue) {
        return pick(BG_COLORS, levelValue);
    }

    public static int textColorOf(String levelValue) {
        return pick(TEXT_COLORS, levelValue);
    }

    private static int pick(int[] colors, String levelValue) {
        if (levelValue == null) {
            return 0;
        }
        int level;
        try {
            // Surrounding spaces are allowed: " 2 " reads as level 2.
            level = Integer.parseInt(levelValue.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        // Level n uses index n - 1. "1" gives the first colour and "6" the last. "0", "7" and
        // "abc" all give 0.
        if (level < 1 || level > colors.length) {
            return 0;
        }
        return colors[level - 1];
    }
}
