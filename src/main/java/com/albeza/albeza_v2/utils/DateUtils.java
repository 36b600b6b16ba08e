package com.albeza.albeza_v2.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * The current time in the given pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";
    /** Time stamps as the back-end sends them, tried in this order. */
    private static final String[] SOURCE_PATTERNS = {"yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyyMMdd", "yyyy-MM-dd"};

    /**
     * The shift counts from the current moment. A month shift keeps the day of the month where it
     * can; otherwise Calendar clamps it to the last day of the target month.
     */
    private static String shifted(int field, int amount, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static String getToday() {
        return shifted(Calendar.DATE, 0, DAY);
    }

    public static String getSixDaysAgo() {
        return shifted(Calendar.DATE, -6, DAY);
    }

    public static String getSixDaysAhead() {
        return shifted(Calendar.DATE, 6, DAY);
    }

    public static String getOneMonthAgo() {
        return shifted(Calendar.MONTH, -1, DAY);
    }

    public static String getNextMonth() {
        return shifted(Calendar.MONTH, 1, DAY);
    }

    public static String getThreeMonthsAgo() {
        return shifted(Calendar.MONTH, -3, DAY);
    }

    public static String getThreeMonthsAhead() {
        return shifted(Calendar.MONTH, 3, DAY);
    }

    /**
     * The day as yyyy-MM-dd: type 0 today, 1 offset days back, 2 offset days ahead.
     */
    public static String getDateOffset(int type, int offset) {
        return com.albeza.common.lib.utils.DateUtils.getDateOffset(type, offset);
    }

    /**
     * The month as yyyy-MM: type 0 this month, 1 offset months back, 2 offset months ahead.
     */
    public static String getMonthOffset(int type, int offset) {
        // Any type other than 1 or 2 gives the current month. The offset is then ignored.
        int amount = type == 1 ? -offset : (type == 2 ? offset : 0);
        return shifted(Calendar.MONTH, amount, MONTH);
    }

    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A back-end time stamp (milliseconds, yyyyMMddHHmmss, yyyy-MM-dd HH:mm:ss...) rewritten in the
     * given pattern; text that matches none comes back as it is.
     */
    public static String parseDate(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return "";
        }
        String value = time.trim();
        // A 13-digit number is taken as epoch milliseconds. Other digit strings fall through to
        // the patterns.
        if (value.length() == 13 && value.matches("\\d+")) {
            return formatMillis(Long.parseLong(value), pattern);
        }
        for (String source : SOURCE_PATTERNS) {
            // Only patterns of the same length are tried. An 8-character value goes only to
            // yyyyMMdd, and a 14-character one only to yyyyMMddHHmmss.
            if (source.replace("'", "").length() != value.length()) {
                continue;
            }
            try {
                SimpleDateFormat in = new SimpleDateFormat(source, Locale.getDefault());
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them into the next year.
                in.setLenient(false);
                return new SimpleDateFormat(pattern, Locale.getDefault()).format(in.parse(value));
            } catch (ParseException ignored) {
            }
        }
        // Unmatched text comes back trimmed but otherwise unchanged.
        return value;
    }

    public static String format(String time, String pattern) {
        return parseDate(time, pattern);
    }

    /**
     * A time stamp in milliseconds written in the given pattern.
     */
    public static String parseDate(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }
}
