/*
 * Two static helpers: one measures a View at its desired size, and one rewrites a named query
 * parameter's value inside a URL string.
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Unspecified specs let the view report its own desired size, read afterwards through
     * getMeasuredWidth and getMeasuredHeight.
     */
    public static void measureView(View target) {
        target.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }
    /**
     * 更新URL中的参数值
     */
    public static String replaceUrlParam(String url, String name, String val) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)) {
            // The lookbehind requires the name to start the string or follow "?" or "&", so name
            // "id" turns "a?uid=1&id=2" into "a?uid=1&id=9" for val "9". Every occurrence is
            // replaced; a missing parameter leaves the URL unchanged. quoteReplacement keeps "$"
            // and "\" in val literal.
            url = url.replaceAll("(?<![^?&])(" + Pattern.quote(name) + "=[^&]*)", Matcher.quoteReplacement(name + "=" + val));
        }
        return url;
    }

}
