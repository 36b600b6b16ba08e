// Stand-in for com.picker.view.listener.OnDateSelectListener, a date picker's listener (not
// served): the pickers take it as their time-select listener (com.a.a.d.g) and hand the chosen
// date on to onDateSelect.
package com.picker.view.listener;

import android.view.View;

import com.a.a.d.g;

import java.util.Date;

public interface OnDateSelectListener extends g {

    void onDateSelect(Date date, View v);

    @Override
    default void a(Date date, View v) {
        onDateSelect(date, v);
    }
}
