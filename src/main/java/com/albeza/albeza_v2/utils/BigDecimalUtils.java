package com.albeza.albeza_v2.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额、积分的小数处理：截断、去零、千分位、两位小数
 */
public class BigDecimalUtils {

    /**
     * Blank or non-numeric text becomes zero, so the String methods here never throw on bad input.
     */
    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Cuts (not rounds) to two decimals and drops trailing zeros, e.g. "12.3456" gives "12.34",
     * "10.00" gives "10"; empty gives "0".
     */
    public static String truncateAndStrip(String value) {
        // ROUND_DOWN cuts toward zero, so "-3.999" gives "-3.99". toPlainString keeps "10" from
        // printing as "1E+1".
        BigDecimal d = toDecimal(value).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros();
        // For example, "0.004" cuts to zero and gives "0".
        if (d.signum() == 0) {
            return "0";
        }
        return d.toPlainString();
    }

    /**
     * Cuts to two decimals, keeping both places, e.g. "3.999" gives "3.99".
     */
    public static String truncateTwoDecimals(String value) {
        return toDecimal(value).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
    }

    /**
     * Parses the text as a number kept to two decimals; empty or not a number gives 0.
     */
    public static double parseScaledDouble(String value) {
        return toDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Two decimals, half-up.
     */
    public static String formatFloatScale2(float value) {
        // Float.toString gives the short decimal, e.g. 0.1f as "0.1", not the binary value just
        // above 0.1.
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String formatStringScale2(String value) {
        return toDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String formatStringScale2(double value) {
        return formatStringScale2(BigDecimal.valueOf(value));
    }

    public static String formatStringScale2(BigDecimal value) {
        return (value == null ? BigDecimal.ZERO : value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Groups the integer part by thousands and keeps the decimals as given, e.g. "1234567.5"
     * gives "1,234,567.5".
     */
    public static String formatThousands(String value) {
        BigDecimal d = toDecimal(value);
        // A negative scale, e.g. from "1E+3", uses no decimals and prints "1,000".
        int scale = Math.max(d.scale(), 0);
        StringBuilder pattern = new StringBuilder("#,##0");
        if (scale > 0) {
            pattern.append('.');
            for (int i = 0; i < scale; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString()).format(d);
    }

    /**
     * The text as a number; empty or not a number gives 0.
     */
    public static double parseDoubleSafe(String value) {
        return toDecimal(value).doubleValue();
    }

    public static double parseDoubleOrZero(String value) {
        return parseDoubleSafe(value);
    }

    /**
     * How much of the total the value reaches, in percent, capped at 100 but not floored: e.g. 30
     * of 120 gives 25 and 30 of 20 gives 100. An empty value counts as zero; text that is not a
     * number, or 0 of 0, gives 0.
     */
    public static float percentOfTotal(String value, String total) {
        float fValue = 0f;
        float fTotal = 0f;
        try {
            fTotal = Float.parseFloat(total);
            fValue = TextUtils.isEmpty(value) ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            // unparseable values are shown as zero progress
        }
        // A non-zero value over a zero total gives infinity, which is capped to 100. Only 0 over 0
        // gives NaN, which also happens when the total cannot be parsed and both stay 0.
        float percent = fValue / fTotal * 100;
        if (Float.isNaN(percent)) {
            return 0f;
        }
        // Negative values stay negative, e.g. -30 of 120 gives -25.
        return Math.min(percent, 100f);
    }

    /**
     * Cut (not rounded) to two decimals and grouped by thousands, e.g. "1234567.899" gives
     * "1,234,567.89".
     */
    public static String formatThousandsTruncated(String value) {
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(java.math.RoundingMode.DOWN);
        return format.format(toDecimal(value));
    }

    /**
     * Two decimals, half-up, without trailing zeros, e.g. "12.50" gives "12.5", "10.00" gives "10".
     */
    public static String stripTrailingZeros2(String value) {
        BigDecimal d = toDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
        if (d.signum() == 0) {
            return "0";
        }
        return d.stripTrailingZeros().toPlainString();
    }

    public static String formatDoubleScale2(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * The text itself, or "0" when it is empty or its number is zero.
     */
    public static String defaultIfZero(String value) {
        // Null or blank text returns "0" before trim is reached. A non-zero value is kept as
        // written, e.g. "007" stays "007".
        return toDecimal(value).signum() == 0 ? "0" : value.trim();
    }

    /**
     * An amount with two decimals, half-up, grouped by thousands, e.g. "1234.5" gives "1,234.50".
     */
    public static String formatMoney(String value) {
        // Rounding half-up first matters because DecimalFormat alone rounds half-even: "0.125"
        // gives "0.13" here, not "0.12".
        return new DecimalFormat("#,##0.00").format(toDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP));
    }
}
