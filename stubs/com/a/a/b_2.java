// Stand-in for com.a.a.b_2, the shrunken name of Android-PickerView's R class (not served): the
// app sets the pickers' window animation from its style j (R.style). The style itself is in
// src/main/res/values/stubs_values.xml.
package com.a.a;

public final class b_2 {

    private b_2() {
    }

    public static final class j {
        public static final int picker_view_slide_anim = com.albeza.albeza_v2_gangshua.R.style.picker_view_slide_anim;

        private j() {
        }
    }
}
