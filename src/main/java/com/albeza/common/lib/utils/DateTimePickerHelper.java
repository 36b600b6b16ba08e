/*
 * Turns a TextView into a tap-to-pick field. setupDateTimePicker attaches a click listener that
 * builds a CustomDialog around a date picker, plus a 24-hour time picker when type is TYPE_PLUS,
 * and writes the formatted choice back to the TextView when the positive button is pressed. The
 * last confirmed choice lives in one DateTime object per setup call, which both listeners capture.
 * The TextView's text only decides whether the wheels start from the clock or from that object.
 * The static helpers build unpadded date and date-time strings from the clock, split such strings
 * at the first space, and compare two yyyy-MM-dd dates.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.albeza.common.lib.R;
import com.albeza.common.lib.view.dialog.CustomDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 系统时间选择器封装
 */
public class DateTimePickerHelper {
    /**
     * Only TYPE_PLUS changes behaviour here. Any other value, including TYPE_TODAY and TYPE_MINUS,
     * gives a date-only picker and date-only text.
     */
    public static final int TYPE_TODAY = 0;
    public static final int TYPE_MINUS = 1;
    public static final int TYPE_PLUS = 2;


    /**
     * 设置好系统时间选择器
     */
    public static void setupDateTimePicker(final Context context, final TextView textView, final int type) {
        // Created once per setup call and shared by every later click on this TextView, so it
        // carries the last confirmed values from one dialog to the next.
        final DateTime dateTime = new DateTime();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("time = " + dateTime.toString());
                DatePicker datePicker;
                TimePicker timePicker;
                int year;
                int month;
                int day;
                // A fresh layout and fresh pickers are inflated on every click, so no wheel
                // position survives between dialogs except what was copied into dateTime.
                View contentView = View.inflate(context, R.layout.time_select_layout, null);
                datePicker = (DatePicker) contentView.findViewById(R.id.new_act_date_picker);
                timePicker = (TimePicker) contentView.findViewById(R.id.new_act_time_picker);
                datePicker.setSpinnersShown(true);
                datePicker.setCalendarViewShown(false);
                //如果没有设置时间过，默认使用系统时间
                if (TextUtils.isEmpty(textView.getText().toString())) {
                    Calendar calendar = Calendar.getInstance();
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    //如果设置过时间，就使用控件修改时的时间。
                    year = dateTime.getYear();
                    //DatePicker 的月份从0-11，保存的月份从1-12，需要减1
                    month = dateTime.getMonth() - 1;
                    // The stored values come only from dateTime, never from the text itself. Text
                    // that other code puts in the TextView is not parsed and does not move the
                    // wheels.
                    day = dateTime.getDay();
                }
                // Both branches hand over a 0-based month; a stored month of 3 arrives here as 2.
                // The null listener means wheel changes are only read when the positive button is
                // pressed.
                datePicker.init(year, month, day, null);

                /**
                 * 对于时间选择的控件的处理
                 */
                if (type == TYPE_PLUS) {
                    timePicker.setVisibility(View.VISIBLE);
                    int hour;
                    int minute;
                    //如果没有设置时间，就默认用系统时间
                    if (TextUtils.isEmpty(textView.getText().toString())) {
                        Calendar calendar = Calendar.getInstance();
                        hour = calendar.get(Calendar.HOUR_OF_DAY);
                        minute = calendar.get(Calendar.MINUTE);
                    } else {
                        //如果设置了，使用控件上次的时间数据
                        hour = dateTime.getHour();
                        minute = dateTime.getMinute();
                    }
                    //设置为24小时视图
                    timePicker.setIs24HourView(true);

                    // The hour is in 0–23, which matches the 24-hour view and the HOUR_OF_DAY
                    // fallback.
                    timePicker.setCurrentHour(hour);
                    timePicker.setCurrentMinute(minute);
                } else {
                    //隐藏
                    timePicker.setVisibility(View.GONE);
                }

                //创建Dialog
                final CustomDialog dialog = new CustomDialog(context);
                dialog.setTitles("选择时间");
                dialog.setView(contentView);
                // Only this handler writes to dateTime and the TextView. A dialog closed without
                // pressing it changes neither.
                dialog.setPositiveButton(context.getResources().getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dateTime.setYear(datePicker.getYear());
                        // DatePicker months are 0-based, so a picked index of 2 is stored as 3,
                        // reversing the minus one used when seeding.
                        dateTime.setMonth(datePicker.getMonth() + 1);
                        dateTime.setDay(datePicker.getDayOfMonth());
                        String time;
                        if (type == TYPE_PLUS) {
                            dateTime.setHour(timePicker.getCurrentHour());
                            dateTime.setMinute(timePicker.getCurrentMinute());
                            time = dateTime.toDateTimeString();
                        } else {
                            // When the mode is not TYPE_PLUS, hour and minute in dateTime keep
                            // whatever they held before.
                            time = dateTime.toDateString();
                        }
                        textView.setText(time);
                    }
                });
                dialog.show();
            }
        });
    }


    /**
     * Fields are appended without zero padding, so the fifth day of the third month reads
     * year-3-5. Calendar.MONTH is 0-based, hence the plus one.
     */
    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.get(Calendar.YEAR)).append("-")
                .append(calendar.get(Calendar.MONTH) + 1)
                .append("-").append(calendar.get(Calendar.DAY_OF_MONTH));
        return sb.toString();
    }

    /**
     * Uses the same unpadded date as above, then a space and an unpadded 24-hour time, so 9:05:07
     * reads 9:5:7.
     */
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

    /**
     * Returns the text before the first space, or the whole string when there is no space. A null
     * argument throws from length().
     */
    public static String extractDatePart(String dateTime) {

        int endIndex = dateTime.length();

        if (dateTime.contains(" ")) {
            endIndex = dateTime.indexOf(" ");
        }

        return dateTime.substring(0, endIndex);
    }

    /**
     * With no space, beginIndex stays -1 and substring starts at 0, so the whole string is
     * returned rather than an empty one.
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
     * Returns Date.compareTo, which is -1, 0 or 1. Unpadded text such as year-3-5 still parses,
     * because the numeric fields are separated by dashes. On a ParseException the trace is printed
     * and -1 is returned.
     */
    public static int compareDates(String dateBefore, String dateAfter) {
        SimpleDateFormat formatter = null;
        try {
            formatter = new SimpleDateFormat("yyyy-MM-dd");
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
}
