// Stand-in for com.a.a.b.b_2, the shrunken name of Android-PickerView's TimePickerBuilder (not
// served): collects a time picker's settings and builds it (com.a.a.f.c_2). Shrunken setters:
// a(boolean[]) setType, a(boolean) isDialog, a(int, CustomListener) setLayoutRes,
// a(float) setLineSpacingMultiplier, b setSubmitColor, c setCancelColor, d setBgColor,
// e setTitleBgColor, g setSubCalSize, j setItemVisibleCount, a() build.
package com.a.a.b;

import android.content.Context;

import com.a.a.c.a;
import com.a.a.d.a_2;
import com.a.a.d.g;
import com.a.a.f.c_2;

public class b_2 {

    private final a options;

    public b_2(Context context, g listener) {
        options = new a(context);
        options.timeSelectListener = listener;
    }

    public b_2 a(boolean[] type) {
        options.type = type;
        return this;
    }

    public b_2 a(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public b_2 a(int layoutRes, a_2 customListener) {
        options.layoutRes = layoutRes;
        options.customListener = customListener;
        return this;
    }

    public b_2 a(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public b_2 b(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public b_2 c(int color) {
        options.textColorCancel = color;
        return this;
    }

    public b_2 d(int color) {
        options.bgColorWheel = color;
        return this;
    }

    public b_2 e(int color) {
        options.bgColorTitle = color;
        return this;
    }

    public b_2 g(int sizeSp) {
        options.textSizeSubmitCancel = sizeSp;
        return this;
    }

    public b_2 j(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public c_2 a() {
        return new c_2(options);
    }
}
