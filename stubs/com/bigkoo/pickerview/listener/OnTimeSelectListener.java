// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView (not
// served), under its own name: the same listener as com.a.a.d.g (its shrunken name, which the
// pickers take), with onTimeSelect as its method.
package com.bigkoo.pickerview.listener;

import android.view.View;

import com.a.a.d.g;

import java.util.Date;

public interface OnTimeSelectListener extends g {

    void onTimeSelect(Date date, View v);

    @Override
    default void a(Date date, View v) {
        onTimeSelect(date, v);
    }
}
