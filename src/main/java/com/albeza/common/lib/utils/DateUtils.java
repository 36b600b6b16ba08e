/*
 * Static date helpers that read the device clock through Calendar and return text. The
 * current-date and date-time strings are built by hand without zero padding. The offset and
 * month-boundary methods format through SimpleDateFormat, by default with DATE_PATTERN.
 * getDateOffset shifts today by a day count in the direction given by a TYPE_* code.
 * getMonthFirstDate and getMonthLastDate step back whole months and then move to that month's
 * first or last day.
 */
package com.albeza.common.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * This padded pattern is used by compareDates, getDateOffset and the month helpers. Their
     * output has two-digit months and days, unlike getCurrentDate.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * These are direction codes for the offset methods: MINUS subtracts OffSet and PLUS adds it.
     * TODAY, and any unknown value, leaves the day unchanged.
     */
    public static final int TYPE_TODAY = 0;
    public static final int TYPE_MINUS = 1;
    public static final int TYPE_PLUS = 2;

    /**
     * The result is unpadded, such as year-3-5, so it can differ in text from
     * getDateOffset(TYPE_TODAY, 0), which gives year-03-05 for the same day.
     */
    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.get(Calendar.YEAR)).append("-")
                .append(calendar.get(Calendar.MONTH) + 1)
                .append("-").append(calendar.get(Calendar.DAY_OF_MONTH));
        return sb.toString();
    }

    public static String getCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.get(Calendar.YEAR)).append("-")
                .append(calendar.get(Calendar.MONTH) + 1).append("-")
                .append(calendar.get(Calendar.DAY_OF_MONTH))
                .append(" ")
                .append(calendar.get(Calendar.HOUR_OF_DAY))
                .append(":")
                .append(calendar.get(Calendar.MINUTE))
                .append(":")
                .append(calendar.get(Calendar.SECOND));
        return sb.toString();
    }

    public static String extractDatePart(String dateTime) {

        int endIndex = dateTime.length();

        if (dateTime.contains(" ")) {
            endIndex = dateTime.indexOf(" ");
        }

        return dateTime.substring(0, endIndex);
    }

    /**
     * With no space, the whole string comes back, because beginIndex + 1 is 0.
     */
    public static String extractTimePart(String dateTime) {

        int beginIndex = -1;
        int endIndex = dateTime.length();

        if (dateTime.contains(" ")) {
            beginIndex = dateTime.indexOf(" ");
        }

        return dateTime.substring(beginIndex + 1, endIndex);
    }

    /**
     * Date.compareTo gives -1, 0 or 1. A parse failure prints a trace and also yields -1.
     */
    public static int compareDates(String dateBefore, String dateAfter) {
        SimpleDateFormat formatter = null;
        try {
            formatter = new SimpleDateFormat(DATE_PATTERN);
            Date dtBefore = formatter.parse(dateBefore);
            Date dtAfter = formatter.parse(dateAfter);
            int compareTo = dtBefore.compareTo(dtAfter);
            System.out.println(compareTo);
            return compareTo;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * A DATE outside the month's range relies on the lenient Calendar to roll over. For example,
     * on the 2nd of a month that follows a 28-day February, MINUS with 5 sets DATE to -3, which
     * resolves to February 25. A negative OffSet reverses the direction.
     */
    public static String getDateOffset(int Type, int OffSet) {

        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        Calendar calendar = Calendar.getInstance();
        Date intialDate = new Date();
        calendar.setTime(intialDate);
        if (Type == TYPE_TODAY) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        }
        if (Type == TYPE_MINUS) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - OffSet);
        }
        if (Type == TYPE_PLUS) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + OffSet);
        }
        Date date = null;
        try {
            // The format-then-parse round trip keeps only the fields the pattern holds, here year,
            // month and day. The final format then produces the same text.
            date = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date);
    }

    /**
     * 根据格式获取相应的时间
     */
    public static String getDateOffsetFormatted(int Type, int OffSet, String DateFormat) {
        // Shifts the day the same way as getDateOffset but formats with the caller's pattern. An
        // invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormat);
        Calendar calendar = Calendar.getInstance();
        Date intialDate = new Date();
        calendar.setTime(intialDate);
        if (Type == TYPE_TODAY) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        }
        if (Type == TYPE_MINUS) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - OffSet);
        }
        if (Type == TYPE_PLUS) {
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + OffSet);
        }
        Date date = null;
        try {
            date = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date);
    }


    /**
     * 获取 month 个月之前那个月的最后一天
     * @param month  往前推的月数
     * @return  该月最后一天，格式 yyyy-MM-dd
     */
    public static String getMonthLastDate(int month) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // add clamps the day when the target month is shorter: from the 31st, one month back into
        // a 30-day month lands on the 30th. The next line then moves to the actual last day. A
        // month of 0 means the current month, and negative values move forward.
        calendar.add(Calendar.MONTH, -month);  //减去 month 个月
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)); //设为该月最后一天
        return sdf.format(calendar.getTime());
    }

    /**
     * 获取 month 个月之前那个月的第一天
     * @param month  往前推的月数
     * @return  该月第一天，格式 yyyy-MM-dd
     */
    public static String getMonthFirstDate(int month) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -month);  //减去 month 个月
        // The same month step as getMonthLastDate, but moving to the smallest valid day of that
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH)); //设为该月的1号
        return sdf.format(calendar.getTime());
    }
}
