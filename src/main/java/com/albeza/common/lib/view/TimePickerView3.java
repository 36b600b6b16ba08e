package com.albeza.common.lib.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.LibResources;

import java.util.Date;

/**
 * Picker of a day or a whole month, built from {@link PickerOptions3}: two choices above the wheels
 * switch between them (0 day, 1 month) through the {@link OnTimeTypeSelectChangeListener}, and
 * confirming hands the kind and the date to the options' {@link OnTimeSelectListener3}.
 */
public class TimePickerView3 extends TimeWheelDialog {

    /** Told the kind of date picked: 0 a day, 1 a month. */
    public interface OnTimeTypeSelectChangeListener {
        void onTimeTypeSelectChanged(int time_type);
    }

    private final PickerOptions3 options;
    private OnTimeTypeSelectChangeListener typeListener;
    private TextView dayChoice;
    private TextView monthChoice;
    private int timeType = 0;

    public TimePickerView3(PickerOptions3 options, OnTimeTypeSelectChangeListener typeListener) {
        super(options.context, options.type, options.date, options.startDate, options.endDate,
                options.textContentConfirm, options.textContentCancel, options.textContentTitle,
                options.cancelListener, options.cancelable, options.cyclic,
                new String[]{options.label_year, options.label_month, options.label_day,
                        options.label_hours, options.label_minutes, options.label_seconds});
        this.options = options;
        this.typeListener = typeListener;
        selectType(0);
    }

    @Override
    View createExtraView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        dayChoice = choice(context, "按日", 0);
        monthChoice = choice(context, "按月", 1);
        row.addView(dayChoice, new LinearLayout.LayoutParams(0, dp(40), 1));
        row.addView(monthChoice, new LinearLayout.LayoutParams(0, dp(40), 1));
        return row;
    }

    private TextView choice(Context context, String text, final int type) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType(type);
            }
        });
        return view;
    }

    private void selectType(int type) {
        timeType = type;
        if (typeListener != null) {
            typeListener.onTimeTypeSelectChanged(type);
        }
        if (dayChoice != null) {
            Context context = dayChoice.getContext();
            int on = context.getResources().getColor(LibResources.Color2.unify_bg);
            int off = context.getResources().getColor(LibResources.Color2.color_9197A6);
            dayChoice.setTextColor(type == 0 ? on : off);
            monthChoice.setTextColor(type == 1 ? on : off);
        }
        if (options != null) {
            setType(options.type);
        }
    }

    @Override
    void onConfirm(Date date) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(timeType, date, this);
        }
    }
}
