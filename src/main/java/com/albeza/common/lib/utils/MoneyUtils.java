/*
 * Converts money amounts between numbers and display strings, fixing them to two decimals with
 * half-up rounding or grouping thousands.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额相关操作的工具类
 */
public class MoneyUtils {

    private static final int DECIMAL_DIGITS = 2;
    private static final int DEFAULT_PRECISION = 10;
    private static final DecimalFormat moneyFormat = new DecimalFormat("##,##0.00");

    public static String formatInt(int money) {
        return new BigDecimal(Integer.toString(money))
                .setScale(DECIMAL_DIGITS, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String formatFloat(float money) {
        return new BigDecimal(Float.toString(money))
                .setScale(DECIMAL_DIGITS, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String formatDouble(double money) {
        // Building from Double.toString(1.005), the string "1.005", rounds half up to "1.01"; new
        // BigDecimal(1.005) would hold the binary value just below it and give "1.00".
        return new BigDecimal(Double.toString(money))
                .setScale(DECIMAL_DIGITS, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String parseAmountOrDefault(String money) {
        // Only the exact string "0" is replaced; "0.0" or "00" come back unchanged.
        if (!TextUtils.isEmpty(money) && !money.equals("0"))
            return money;
        return "0.00";
    }

    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount))
            return "0.00";
        BigDecimal value = new BigDecimal(amount);
        return value
                .setScale(DECIMAL_DIGITS, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static int parseInt(String amount) {
        if (TextUtils.isEmpty(amount))
            return 0;

        // A decimal string goes through float and the cast truncates toward zero: "12.9" gives 12,
        // "-12.9" gives -12.
        if (amount.contains("."))
            return (int) Float.parseFloat(amount);

        return Integer.parseInt(amount);
    }

    public static float parseFloat(String amount) {
        if (TextUtils.isEmpty(amount))
            return 0;
        return Float.parseFloat(amount);
    }

    public static String formatThousands(String amount) {
        if (TextUtils.isEmpty(amount))
            return "0.00";
        BigDecimal value = new BigDecimal(amount);
        // moneyFormat groups by three and uses DecimalFormat's default half-even rounding, so
        // "1234.125" gives "1,234.12" while formatAmount gives "1234.13".
        return moneyFormat.format(value);
    }

    public static boolean isNumeric(String str) {
        // Accepts an optional sign, digits and at most one inner dot: "-3" and "12.5" match, ".5"
        // and "5." do not.
        return str.matches("^[-\\+]?([0-9]+\\.?)?[0-9]+$");
    }

    public static String stripZeros(String value) {
        if (TextUtils.isEmpty(value)) return "0";
        try {
            // toPlainString avoids exponent form, so "100.00" becomes "100" rather than "1E+2".
            return new BigDecimal(value).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }

}
