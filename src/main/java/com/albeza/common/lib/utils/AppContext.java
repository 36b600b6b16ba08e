package com.albeza.common.lib.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.albeza.common.lib.SuperApplication;

import java.util.UUID;

/**
 * Process-wide helpers: the application context, the prefix of request tags, fresh keys for image
 * captchas and the sums and peaks of chart values.
 */
public class AppContext {

    private static final String TAG_PREFIX = "request_";

    private AppContext() {
    }

    public static Context getContext() {
        // getContext and get return the same application context.
        return SuperApplication.getContext();
    }

    public static Context get() {
        return SuperApplication.getContext();
    }

    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    /** Prefix of the tags under which requests are registered with the SubscriptionManager. */
    public static String getTagPrefix() {
        return TAG_PREFIX;
    }

    /** A new random key, e.g. for an image captcha: 32 hex digits. */
    public static String generateKey() {
        // A random UUID is 36 characters including 4 hyphens. Dropping the hyphens leaves 32 hex
        // digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateUuid() {
        // Every alias makes a new key per call. None of them caches.
        return generateKey();
    }

    public static String getKey() {
        return generateKey();
    }

    public static String getUuid() {
        return generateKey();
    }

    public static String newUuid() {
        return generateKey();
    }

    /** The largest of the values; empty or unreadable values count as 0. */
    public static double getMaxValue(String[] values) {
        double max = 0;
        if (values == null) {
            return max;
        }
        for (int i = 0; i < values.length; i++) {
            double v = parse(values[i]);
            // The first value seeds max even when negative, so {"-3", "-1"} gives -1. Unreadable
            // entries count as 0, so {"-3", "x"} gives 0. A null or empty array gives 0.
            if (i == 0 || v > max) {
                max = v;
            }
        }
        return max;
    }

    /** The sum of the values; empty or unreadable values count as 0. */
    public static double sumValues(String[] values) {
        double sum = 0;
        if (values == null) {
            return sum;
        }
        for (String value : values) {
            // For example, {"1.5", "", "2"} sums to 3.5.
            sum += parse(value);
        }
        return sum;
    }

    private static double parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Text such as "NaN", "Infinity" or "1e3" parses too and is not turned into 0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
