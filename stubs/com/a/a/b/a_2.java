// Stand-in for com.a.a.b.a_2, the shrunken name of Android-PickerView's OptionsPickerBuilder (not
// served): collects an options picker's settings and builds it (com.a.a.f.b_2). Shrunken setters:
// a(int) setTitleBgColor, b(int) setSubmitColor, f setBgColor, g setTitleColor,
// j setContentTextSize, k setDividerColor, l setTextColorCenter, c(String) setTitleText,
// a(float) setLineSpacingMultiplier, a(boolean) isDialog, b(boolean) setOutSideCancelable,
// e(boolean) isRestoreItem, a() build.
package com.a.a.b;

import android.content.Context;

import com.a.a.c.a;
import com.a.a.d.e_2;
import com.a.a.f.b_2;

public class a_2 {

    private final a options;

    public a_2(Context context, e_2 listener) {
        options = new a(context);
        options.optionsSelectListener = listener;
    }

    public a_2 a(int color) {
        options.bgColorTitle = color;
        return this;
    }

    public a_2 b(int color) {
        options.textColorConfirm = color;
        return this;
    }

    public a_2 f(int color) {
        options.bgColorWheel = color;
        return this;
    }

    public a_2 g(int color) {
        options.textColorTitle = color;
        return this;
    }

    public a_2 j(int sizeSp) {
        options.textSizeContent = sizeSp;
        return this;
    }

    public a_2 k(int color) {
        options.dividerColor = color;
        return this;
    }

    public a_2 l(int color) {
        options.textColorCenter = color;
        return this;
    }

    public a_2 c(String title) {
        options.textContentTitle = title;
        return this;
    }

    public a_2 a(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public a_2 a(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public a_2 b(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public a_2 e(boolean restoreItem) {
        options.restoreItem = restoreItem;
        return this;
    }

    public b_2 a() {
        return new b_2(options);
    }
}
