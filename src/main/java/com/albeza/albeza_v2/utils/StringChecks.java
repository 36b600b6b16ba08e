/*
 * Small string checks: blank tests that trim first, a letters-and-digits password test, and a
 * formatter that groups characters in fours.
 */
package com.albeza.albeza_v2.utils;

/**
 * 字符串检验
 */
public class StringChecks {

    /**
     * 判断空字符串
     */
    public static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty, so "  " gives true.
        return (s == null || s.trim().equals("")) ? true : false;
    }

    public static boolean isNotEmpty(String s) {
        return (s == null || s.trim().equals("")) ? false : true;
    }


    /**
     * 判断是不是数字字母混合密码
     */
    public static boolean isAlphanumericMixed(String str) {
        // The loop records whether any digit and any letter occur. The regex then rejects anything
        // other than ASCII letters and digits, so "abc123" passes while "abc", "123" and "ab_12"
        // fail.
        boolean isLetter = false;
        boolean isDigit = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {
                isLetter = true;
            }
        }
        String regex = "^[a-zA-Z0-9]+$";
        boolean isRight = isLetter && isDigit && str.matches(regex);

        return isRight;
    }

    /**
     * 银行卡号每4位加空格
     */
    public static String formatWithSpaces(String s) {
        if (StringChecks.isEmpty(s)) return "";
        try {
            StringBuffer sb = new StringBuffer();
            int i = 0;
            int len = s.length();
            while (i < len) {
                // A space follows every fourth character, including the last one, so "12345678"
                // becomes "1234 5678 " with a trailing space.
                if ((i + 1) % 4 == 0) {
                    sb.append(s.charAt(i++));
                    sb.append(" ");
                } else {
                    sb.append(s.charAt(i++));
                }
            }

            return sb.toString();
        } catch (Exception e) {
            return s;
        }
    }

}
