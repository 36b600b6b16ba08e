package com.albeza.common.lib.utils;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: each append starts a new piece, and the setters that follow
 * style that piece only. create() returns the whole text.
 */
public class SpanUtils {

    /**
     * create returns this same builder, not a copy, so later appends change text already handed
     * out.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /** Start of the piece appended last. */
    private int start = 0;

    public SpanUtils append(@NonNull CharSequence text) {
        // Set before appending, so the setters that follow cover exactly the new piece.
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        return setSpans(new ForegroundColorSpan(color));
    }

    /**
     * @param size the size
     * @param isDp whether the size is in dp (true) or in pixels (false)
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        // The flag is handed to AbsoluteSizeSpan as its dip flag.
        return setSpans(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setClickSpan(@NonNull ClickableSpan clickSpan) {
        return setSpans(clickSpan);
    }

    public SpanUtils setSpans(@NonNull Object... spans) {
        for (Object span : spans) {
            // Exclusive at both ends, so text appended later takes no style from this piece. A
            // zero-length piece (before any append, or after appending "") is rejected by
            // SpannableStringBuilder. Calling a setter twice stacks a second span over the same
            // range.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
