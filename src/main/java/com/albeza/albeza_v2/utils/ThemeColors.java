/*
 * Both getters read a single attribute through resolve; the colour is looked up on each call, so
 * it follows whichever theme the given context has.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.content.res.TypedArray;

import com.albeza.albeza_v2_gangshua.R;

/**
 * 取当前主题的颜色：主题色为 colorPrimary，深色为 colorPrimaryDark；主题未给出时用 unify_bg。
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static int getThemeColor(Context context) {
        return resolve(context, android.support.v7.appcompat.R.attr.colorPrimary);
    }

    public static int getPrimaryColor(Context context) {
        return resolve(context, android.support.v7.appcompat.R.attr.colorPrimaryDark);
    }

    private static int resolve(Context context, int attr) {
        int fallback = context.getResources().getColor(R.color.unify_bg);
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            // The TypedArray is recycled in finally, so it is released even when getColor throws.
            a.recycle();
        }
    }
}
