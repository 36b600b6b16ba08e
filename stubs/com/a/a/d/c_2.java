// Stand-in for com.a.a.d.c_2, the shrunken name of Android-PickerView's OnDismissListener (not
// served): told when a picker goes away (a = onDismiss), with the picker itself.
package com.a.a.d;

public interface c_2 {
    void a(Object o);
}
