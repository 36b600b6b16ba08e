/*
 * Fluent builder for TimePickerView3 that fills one PickerOptions3 object. The constructor stores
 * the context and selection listener, each setter writes fields and returns the builder, and
 * build() passes that same options instance to the view. It adds setItemsVisibleCount. build()
 * also hands the view a callback that rewrites the type flags when the view reports a time type of
 * 0 or 1. Because the callback calls setType on this builder, the listener keeps the builder
 * reachable, and each callback changes type on the options object the view was constructed with.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.albeza.common.lib.view.OnTimeSelectListener3;
import com.albeza.common.lib.view.PickerOptions3;
import com.albeza.common.lib.view.TimePickerView3;

import java.util.Calendar;

/**
 * 时间选择器
 */

public class TimePickerBuilder3 {
    private PickerOptions3 options;

    public TimePickerBuilder3(Context context, OnTimeSelectListener3 listener) {
        // Only context and the selection listener are set here; everything else stays at
        // PickerOptions3's constructor state until a setter runs.
        options = new PickerOptions3(2);
        options.context = context;
        options.timeSelectListener = listener;
    }

    /**
     * 设置文字对齐方式
     */
    public TimePickerBuilder3 setTextGravity(int gravity) {
        this.options.textGravity = gravity;
        return this;
    }

    /**
     * 取消按钮回调
     *
     * @param listener 监听器
     */
    public TimePickerBuilder3 setCancelListener(View.OnClickListener listener) {
        // A null listener is stored as is.
        this.options.cancelListener = listener;
        return this;
    }

    public TimePickerBuilder3 setType(boolean[] type) {
        // The array reference is kept, not copied. build()'s callback replaces it with new
        // six-element arrays.
        this.options.type = type;
        return this;
    }

    /**
     * 确定按钮文字
     */
    public TimePickerBuilder3 setTextContentConfirm(String textContentConfirm) {
        // Button and title text setters store strings as given, including null.
        this.options.textContentConfirm = textContentConfirm;
        return this;
    }

    /**
     * 是否为弹窗选择器模式
     */
    public TimePickerBuilder3 setDialog(boolean isDialog) {
        this.options.isDialog = isDialog;
        return this;
    }

    /**
     * 取消按钮文字
     */
    public TimePickerBuilder3 setTextContentCancel(String textContentCancel) {
        this.options.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 标题文字
     */
    public TimePickerBuilder3 setTextContentTitle(String textContentTitle) {
        this.options.textContentTitle = textContentTitle;
        return this;
    }

    /**
     * 确定按钮字体颜色
     */
    public TimePickerBuilder3 setTextColorConfirm(int textColorConfirm) {
        // Raw int colors without @ColorInt, so no lint check that a color value rather than a
        // resource id is passed.
        this.options.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * 取消按钮字体颜色
     */
    public TimePickerBuilder3 setTextColorCancel(int textColorCancel) {
        this.options.textColorCancel = textColorCancel;
        return this;
    }

    /**
     * ViewGroup setContentView
     */
    public TimePickerBuilder3 setDecorView(ViewGroup decorView) {
        // Stores the parent ViewGroup reference only.
        this.options.decorView = decorView;
        return this;
    }

    /**
     * 设置选择器中间的布局背景颜色
     */
    public TimePickerBuilder3 setBgColorWheel(int bgColorWheel) {
        this.options.bgColorWheel = bgColorWheel;
        return this;
    }

    public TimePickerBuilder3 setBgColorTitle(int bgColorTitle) {
        // Title background color, stored as a raw int with no annotation check.
        this.options.bgColorTitle = bgColorTitle;
        return this;
    }

    /**
     * 标题字体颜色
     */
    public TimePickerBuilder3 setTextColorTitle(int textColorTitle) {
        this.options.textColorTitle = textColorTitle;
        return this;
    }

    /**
     * 确定取消按钮大小
     */
    public TimePickerBuilder3 setTextSizeSubmitCancel(int textSizeSubmitCancel) {
        // Plain int sizes; no unit conversion in the builder.
        this.options.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    /**
     * 标题文字大小
     */

    public TimePickerBuilder3 setTextSizeTitle(int textSizeTitle) {
        this.options.textSizeTitle = textSizeTitle;
        return this;
    }

    /**
     * 滚轮文字大小
     */
    public TimePickerBuilder3 setTextSizeContent(int textSizeContent) {
        this.options.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * 设置默认选中项
     */
    public TimePickerBuilder3 setDate(Calendar date) {
        // The caller's Calendar is kept by reference, so later mutation of it before build()
        // shifts the default selection.
        this.options.date = date;
        return this;
    }

    /**
     * 设置选择器布局
     */
    public TimePickerBuilder3 setLayout(int layoutRes, com.a.a.d.a_2 customListener) {
        // Layout id and customListener are replaced together on every call.
        this.options.layoutRes = layoutRes;
        this.options.customListener = customListener;
        return this;
    }

    /**
     * 设置起始和结束时间
     */
    public TimePickerBuilder3 setRangeDate(Calendar startDate, Calendar endDate) {
        // No ordering or null check between the two bounds; both references are kept as passed.
        this.options.startDate = startDate;
        this.options.endDate = endDate;
        return this;
    }

    /**
     * 设置间距倍数
     */
    public TimePickerBuilder3 setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Stored without range checking.
        this.options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * 设置分割线的颜色
     */
    public TimePickerBuilder3 setDividerColor(@ColorInt int dividerColor) {
        this.options.dividerColor = dividerColor;
        return this;
    }

    /**
     * 设置分割线的类型
     */
    public TimePickerBuilder3 setDividerType(WheelView.DividerType dividerType) {
        this.options.dividerType = dividerType;
        return this;
    }

    @Deprecated
    public TimePickerBuilder3 setOutSideColorDeprecated(int outSideColor) {
        // Shares the outSideColor field with setOutSideColor; only the annotations differ.
        this.options.outSideColor = outSideColor;
        return this;
    }

    /**
     * 设置外部区域颜色
     */
    public TimePickerBuilder3 setOutSideColor(@ColorInt int outSideColor) {
        this.options.outSideColor = outSideColor;
        return this;
    }

    /**
     * 分割线之间的文字的颜色
     */
    public TimePickerBuilder3 setTextColorCenter(@ColorInt int textColorCenter) {
        this.options.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 分割线以外文字的颜色
     */
    public TimePickerBuilder3 setTextColorOut(@ColorInt int textColorOut) {
        this.options.textColorOut = textColorOut;
        return this;
    }

    /**
     * 是否循环滚动
     */
    public TimePickerBuilder3 setCyclic(boolean cyclic) {
        this.options.cyclic = cyclic;
        return this;
    }

    /**
     * 是否可取消
     */
    public TimePickerBuilder3 setCancelable(boolean cancelable) {
        this.options.cancelable = cancelable;
        return this;
    }


    /**
     * 是否是带农历的日历
     */
    public TimePickerBuilder3 setLunarCalendar(boolean lunarCalendar) {
        // Writes the same field through options rather than this.options.
        options.isLunarCalendar = lunarCalendar;
        return this;
    }

    /**
     * 设置Item间的label
     */
    public TimePickerBuilder3 setLabels(String label_year, String label_month, String label_day, String label_hours,
                                      String label_minutes, String label_seconds) {
        // Order is year, month, day, hours, minutes, seconds. Every call overwrites all six
        // labels.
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
    public TimePickerBuilder3 setXOffsets(int x_offset_year, int x_offset_month, int x_offset_day, int x_offset_hours,
                                        int x_offset_minutes, int x_offset_seconds) {
        // Same six-slot order as setLabels, all written on each call.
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
    public TimePickerBuilder3 setCenterLabel(boolean center) {
        this.options.isCenterLabel = center;
        return this;
    }

    /**
     * 设置滚动的监听器
     */
    public TimePickerBuilder3 setTimeSelectChangeListener(com.a.a.d.f_2 timeSelectChangeListener) {
        // Stored for the view; this builder never calls it.
        this.options.timeSelectChangeListener = timeSelectChangeListener;
        return this;
    }

    /**
     * 设置Item可见数量
     */
    public TimePickerBuilder3 setItemsVisibleCount(int itemsVisibleCount) {
        // Stored without bounds checking.
        this.options.itemsVisibleCount = itemsVisibleCount;
        return this;
    }

    public TimePickerView3 build() {
        // The anonymous listener captures this builder, since setType is an instance method. Each
        // build() creates a new view around the same options object.
        return new TimePickerView3(options, new TimePickerView3.OnTimeTypeSelectChangeListener() {
            @Override
            public void onTimeTypeSelectChanged(int time_type) {
                //0  年 月 日    1 年 月
                if (time_type == 0) {
                    // Only the first three flags are on, for the year-month-day case.
                    setType(new boolean[]{true, true, true, false, false, false});
                } else if (1 == time_type) {
                    // Only the first two flags are on. Any time_type other than 0 or 1 leaves type
                    // as it was.
                    setType(new boolean[]{true, true, false, false, false, false});
                }
            }
        });
    }
}
