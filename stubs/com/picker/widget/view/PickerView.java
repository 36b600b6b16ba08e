// Stand-in for com.picker.widget.view.PickerView, a picker view class (not served). The app only
// declares a field of this type and never calls it, so it has no members.
package com.picker.widget.view;

public class PickerView {
}
