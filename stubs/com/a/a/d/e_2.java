// Stand-in for com.a.a.d.e_2, the shrunken name of Android-PickerView's OnOptionsSelectListener
// (not served): told the chosen row of each column when an options picker's submit is pressed.
package com.a.a.d;

import android.view.View;

public interface e_2 {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
