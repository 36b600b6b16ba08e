/*
 * Fluent builder that collects settings for a TimePickerView2 in one PickerOptions2 object. The
 * constructor creates that object and stores the context and the selection listener. Every other
 * method writes one field, or a group of fields, and returns the builder so calls can be chained.
 * build() passes the builder's own options instance, not a copy, to the TimePickerView2
 * constructor. No setter validates or copies its argument.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.albeza.common.lib.view.OnTimeSelectListener2;
import com.albeza.common.lib.view.PickerOptions2;
import com.albeza.common.lib.view.TimePickerView2;

import java.util.Calendar;

/**
 * 时间选择器
 */

public class TimePickerBuilder2 {
    private PickerOptions2 options;

    public TimePickerBuilder2(Context context, OnTimeSelectListener2 listener) {
        // The options start from PickerOptions2's constructor state. Context and listener are the
        // only fields set before any setter runs.
        options = new PickerOptions2(2);
        options.context = context;
        options.timeSelectListener = listener;
    }

    /**
     * 设置文字对齐方式
     */
    public TimePickerBuilder2 setTextGravity(int gravity) {
        this.options.textGravity = gravity;
        return this;
    }

    /**
     * 取消按钮回调
     *
     * @param listener 监听器
     */
    public TimePickerBuilder2 setCancelListener(View.OnClickListener listener) {
        // Stored as given; a null listener is not rejected here.
        this.options.cancelListener = listener;
        return this;
    }

    public TimePickerBuilder2 setType(boolean[] type) {
        // The array is stored by reference with no length check, so later edits to the caller's
        // array also change options.type. The sibling builder's build() passes six-element arrays.
        this.options.type = type;
        return this;
    }

    /**
     * 确定按钮文字
     */
    public TimePickerBuilder2 setTextContentConfirm(String textContentConfirm) {
        this.options.textContentConfirm = textContentConfirm;
        return this;
    }

    /**
     * 是否为弹窗选择器模式
     */
    public TimePickerBuilder2 setDialog(boolean isDialog) {
        this.options.isDialog = isDialog;
        return this;
    }

    /**
     * 取消按钮文字
     */
    public TimePickerBuilder2 setTextContentCancel(String textContentCancel) {
        this.options.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 标题文字
     */
    public TimePickerBuilder2 setTextContentTitle(String textContentTitle) {
        this.options.textContentTitle = textContentTitle;
        return this;
    }

    /**
     * 确定按钮字体颜色
     */
    public TimePickerBuilder2 setTextColorConfirm(int textColorConfirm) {
        // Colors are stored as raw ints. Unlike setDividerColor, this setter and the other plain
        // color setters carry no @ColorInt, so lint will not flag a resource id passed by mistake.
        this.options.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * 取消按钮字体颜色
     */
    public TimePickerBuilder2 setTextColorCancel(int textColorCancel) {
        this.options.textColorCancel = textColorCancel;
        return this;
    }

    /**
     * ViewGroup setContentView
     */
    public TimePickerBuilder2 setDecorView(ViewGroup decorView) {
        // Only the ViewGroup reference is stored; the builder attaches nothing to it.
        this.options.decorView = decorView;
        return this;
    }

    /**
     * 设置选择器中间的布局背景颜色
     */
    public TimePickerBuilder2 setBgColorWheel(int bgColorWheel) {
        this.options.bgColorWheel = bgColorWheel;
        return this;
    }

    public TimePickerBuilder2 setBgColorTitle(int bgColorTitle) {
        // Stored as a raw int, like bgColorWheel, with no @ColorInt check.
        this.options.bgColorTitle = bgColorTitle;
        return this;
    }

    /**
     * 标题字体颜色
     */
    public TimePickerBuilder2 setTextColorTitle(int textColorTitle) {
        this.options.textColorTitle = textColorTitle;
        return this;
    }

    /**
     * 确定取消按钮大小
     */
    public TimePickerBuilder2 setTextSizeSubmitCancel(int textSizeSubmitCancel) {
        // Sizes are plain ints; the builder performs no unit conversion.
        this.options.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    /**
     * 标题文字大小
     */

    public TimePickerBuilder2 setTextSizeTitle(int textSizeTitle) {
        this.options.textSizeTitle = textSizeTitle;
        return this;
    }

    /**
     * 滚轮文字大小
     */
    public TimePickerBuilder2 setTextSizeContent(int textSizeContent) {
        this.options.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * 设置默认选中项
     */
    public TimePickerBuilder2 setDate(Calendar date) {
        // The Calendar is stored by reference, so changing the caller's object before build() also
        // changes the default selection.
        this.options.date = date;
        return this;
    }

    /**
     * 设置选择器布局
     */
    public TimePickerBuilder2 setLayout(int layoutRes, com.a.a.d.a_2 customListener) {
        // The layout id and its listener are written in the same call, so setting a layout always
        // overwrites customListener too, even with null.
        this.options.layoutRes = layoutRes;
        this.options.customListener = customListener;
        return this;
    }

    /**
     * 设置起始和结束时间
     */
    public TimePickerBuilder2 setRangeDate(Calendar startDate, Calendar endDate) {
        // Both Calendars are stored by reference. Nothing checks that startDate precedes endDate
        // or that either is non-null.
        this.options.startDate = startDate;
        this.options.endDate = endDate;
        return this;
    }

    /**
     * 设置间距倍数
     */
    public TimePickerBuilder2 setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Stored as given; no range is enforced here.
        this.options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * 设置分割线的颜色
     */
    public TimePickerBuilder2 setDividerColor(@ColorInt int dividerColor) {
        this.options.dividerColor = dividerColor;
        return this;
    }

    /**
     * 设置分割线的类型
     */
    public TimePickerBuilder2 setDividerType(WheelView.DividerType dividerType) {
        this.options.dividerType = dividerType;
        return this;
    }

    @Deprecated
    public TimePickerBuilder2 setOutSideColorDeprecated(int outSideColor) {
        // Writes the same outSideColor field as setOutSideColor. The two differ only in their
        // annotations.
        this.options.outSideColor = outSideColor;
        return this;
    }

    /**
     * 设置外部区域颜色
     */
    public TimePickerBuilder2 setOutSideColor(@ColorInt int outSideColor) {
        this.options.outSideColor = outSideColor;
        return this;
    }

    /**
     * 分割线之间的文字的颜色
     */
    public TimePickerBuilder2 setTextColorCenter(@ColorInt int textColorCenter) {
        this.options.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 分割线以外文字的颜色
     */
    public TimePickerBuilder2 setTextColorOut(@ColorInt int textColorOut) {
        this.options.textColorOut = textColorOut;
        return this;
    }

    /**
     * 是否循环滚动
     */
    public TimePickerBuilder2 setCyclic(boolean cyclic) {
        this.options.cyclic = cyclic;
        return this;
    }

    /**
     * 是否可取消
     */
    public TimePickerBuilder2 setCancelable(boolean cancelable) {
        this.options.cancelable = cancelable;
        return this;
    }


    /**
     * 是否是带农历的日历
     */
    public TimePickerBuilder2 setLunarCalendar(boolean lunarCalendar) {
        // Writes through options rather than this.options, which is the same field.
        options.isLunarCalendar = lunarCalendar;
        return this;
    }

    /**
     * 设置Item间的label
     */
    public TimePickerBuilder2 setLabels(String label_year, String label_month, String label_day, String label_hours,
                                      String label_minutes, String label_seconds) {
        // The six labels map in order to year, month, day, hours, minutes and seconds. All six are
        // overwritten on each call, so pass the current value for any label that should stay.
        this.options.label_year = label_year;
        this.options.label_month = label_month;
        this.options.label_day = label_day;
        this.options.label_hours = label_hours;
        this.options.label_minutes = label_minutes;
        this.options.label_seconds = label_seconds;
        return this;
    }

    /**
     * 设置item的偏移量
     */
    public TimePickerBuilder2 setXOffsets(int x_offset_year, int x_offset_month, int x_offset_day, int x_offset_hours,
                                        int x_offset_minutes, int x_offset_seconds) {
        // Uses the same six-field order as setLabels, and every offset is written even if
        // unchanged.
        this.options.x_offset_year = x_offset_year;
        this.options.x_offset_month = x_offset_month;
        this.options.x_offset_day = x_offset_day;
        this.options.x_offset_hours = x_offset_hours;
        this.options.x_offset_minutes = x_offset_minutes;
        this.options.x_offset_seconds = x_offset_seconds;
        return this;
    }

    /**
     * 设置label是否居中显示
     */
    public TimePickerBuilder2 setCenterLabel(boolean center) {
        this.options.isCenterLabel = center;
        return this;
    }

    /**
     * 设置滚动的监听器
     */
    public TimePickerBuilder2 setTimeSelectChangeListener(com.a.a.d.f_2 timeSelectChangeListener) {
        // Only stored; the builder never invokes this listener.
        this.options.timeSelectChangeListener = timeSelectChangeListener;
        return this;
    }

    public TimePickerView2 build() {
        // Each call creates a new view from the same options instance.
        return new TimePickerView2(options);
    }


}
