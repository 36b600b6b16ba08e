package com.albeza.albeza_v2.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 金额格式化：两位小数、万元单位、数量乘单价
 */
public class AmountUtils {

    /**
     * Two decimals, half-up, e.g. "59.7" gives "59.70"; empty gives "0.00".
     */
    public static String formatAmount(String amount) {
        // Only null and "" take this path; blank or non-numeric text throws NumberFormatException
        // from BigDecimal.
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        return new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Amount in units of ten thousand (万), two decimals, e.g. "125000" gives "12.50".
     */
    public static String formatToWan(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        // The quotient is rounded half-up, e.g. "12345" gives "1.23" and "12355" gives "1.24".
        return new BigDecimal(amount.trim()).divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * num × price to the given scale, half-up, e.g. 3 × "19.90" gives "59.70".
     */
    public static String multiply(String num, String price, int scale) {
        // An empty num or price counts as 0, so the result is 0 at the given scale, e.g. "0.00"
        // for scale 2.
        BigDecimal n = new BigDecimal(TextUtils.isEmpty(num) ? "0" : num.trim());
        BigDecimal p = new BigDecimal(TextUtils.isEmpty(price) ? "0" : price.trim());
        return n.multiply(p).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * num × price to the given scale, half-up; see {@link #multiply}.
     */
    public static String calculateAmount(String num, String price, int scale) {
        return multiply(num, price, scale);
    }
}
