// Stand-in for com.a.a.d.a_2, the shrunken name of Android-PickerView's CustomListener (not
// served): handed the picker's custom layout once it is inflated (a = customLayout), to wire its
// own buttons.
package com.a.a.d;

import android.view.View;

public interface a_2 {
    void a(View v);
}
