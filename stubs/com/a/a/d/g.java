// Stand-in for com.a.a.d.g, the shrunken name of Android-PickerView's
// com.bigkoo.pickerview.listener.OnTimeSelectListener (not served): told the chosen time when a
// time picker's submit is pressed (a = onTimeSelect), with the view that was clicked.
package com.a.a.d;

import android.view.View;

import java.util.Date;

public interface g {
    void a(Date date, View v);
}
