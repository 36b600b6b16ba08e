// Stand-in for com.a.a.d.f_2, the shrunken name of Android-PickerView's
// OnTimeSelectChangeListener (not served): told the time each time a wheel of a time picker moves
// (a = onTimeSelectChanged).
package com.a.a.d;

import java.util.Date;

public interface f_2 {
    void a(Date date);
}
