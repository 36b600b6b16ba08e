// Stand-in for com.a.a.f.b, a shrunken class of Android-PickerView's view package (not served).
// The app only declares a static field of this type that it never sets or reads, so it has no
// members.
package com.a.a.f;

public class b {
}
