/*
 * Holds, as public fields with no checks of their own, every setting a TimePickerView2 is built
 * from: callbacks, layout and container, which wheels show and their range, per-wheel labels and
 * offsets, button and title texts, colors and sizes. Fields left unset keep Java's defaults (null,
 * 0, false) unless an initializer gives another.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Settings of a {@link TimePickerView2}, filled by TimePickerBuilder2.
 */
public class PickerOptions2 {

    /** The picker kind the builder makes; 2 is the time picker. */
    public final int buildType;

    public Context context;
    public OnTimeSelectListener2 timeSelectListener;
    public com.a.a.d.f_2 timeSelectChangeListener;
    public View.OnClickListener cancelListener;
    public com.a.a.d.a_2 customListener;
    public int layoutRes;
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean cancelable = true;

    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * Start date shown; nothing here checks that it lies between startDate and endDate or that
     * startDate comes first.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean isLunarCalendar;
    public boolean cyclic;
    public boolean isCenterLabel = true;

    /**
     * The six labels and the six x offsets follow the same order as type: year, month, day, hours,
     * minutes, seconds.
     */
    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;
    public int x_offset_year;
    public int x_offset_month;
    public int x_offset_day;
    public int x_offset_hours;
    public int x_offset_minutes;
    public int x_offset_seconds;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public int textColorTitle;
    public int textColorCenter;
    public int textColorOut;
    public int bgColorWheel;
    public int bgColorTitle;
    public int outSideColor = -1;
    public int dividerColor;
    public WheelView.DividerType dividerType;
    /**
     * Defaults: spacing 1.6 times the row height, centred text, sizes 17 for the buttons and 18
     * for the title and wheels.
     */
    public float lineSpacingMultiplier = 1.6f;
    public int textGravity = Gravity.CENTER;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;

    public PickerOptions2(int buildType) {
        this.buildType = buildType;
    }
}
