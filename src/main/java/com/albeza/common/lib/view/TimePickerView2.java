package com.albeza.common.lib.view;

import java.util.Date;

/**
 * Date and time picker built from {@link PickerOptions2}; confirming hands the picked date to the
 * options' {@link OnTimeSelectListener2}.
 */
public class TimePickerView2 extends TimeWheelDialog {

    private final PickerOptions2 options;

    public TimePickerView2(PickerOptions2 options) {
        // The options are read once here; the labels are packed in the same order as options.type.
        super(options.context, options.type, options.date, options.startDate, options.endDate,
                options.textContentConfirm, options.textContentCancel, options.textContentTitle,
                options.cancelListener, options.cancelable, options.cyclic,
                new String[]{options.label_year, options.label_month, options.label_day,
                        options.label_hours, options.label_minutes, options.label_seconds});
        this.options = options;
    }

    /**
     * The dialog calls this with the date picked on confirm.
     */
    @Override
    void onConfirm(Date date) {
        // Read on each confirm, so a listener set on the options after the picker is built is
        // still called; with none, confirming tells no one.
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date, this);
        }
    }
}
