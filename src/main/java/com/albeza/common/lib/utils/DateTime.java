/*
 * Mutable holder for year, month, day, hour and minute that formats them as dash and colon
 * separated text.
 */
package com.albeza.common.lib.utils;

public class DateTime {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    @Override
    public String toString() {
        // Numbers are printed without zero padding, so minute 5 shows as "5", not "05".
        return year + "-" + month + "-" + day + " " + hour + ":" + minute;
    }

    public static DateTime parse(String s) {
        DateTime dt = new DateTime();
        String[] ymd = s.split("\u5e74");
        return dt;
    }

    public String toDateTimeString() {
        return this.toString();
    }

    public String toDateString() {
        // Same layout as toString without the time part.
        return year + "-" + month + "-" + day;
    }
}
