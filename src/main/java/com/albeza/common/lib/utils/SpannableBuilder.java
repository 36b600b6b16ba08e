package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

/**
 * Builds styled text segment by segment. The setters record pending styles for the current text,
 * and append or build applies them.
 */
public class SpannableBuilder {

    private SpannableBuilder() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * Nothing is appended here. The first text is added to the result on the next append or build
     * call.
     */
    public static SpanBuilder of(@NonNull Context context, @NonNull CharSequence string) {
        return new SpanBuilder(context, string);
    }

    public static class SpanBuilder {

        private Context context;
        private CharSequence text;
        private SpannableStringBuilder builder;
        /**
         * Marker meaning no colour is set. Passing exactly this value to a colour setter is
         * treated as unset.
         */
        private int UNSET_COLOR = 0x12000000;
        private int spanFlags;
        @ColorInt
        private int foregroundColor;
        @ColorInt
        private int backgroundColor;
        private boolean hasLeadingMargin;
        private int leadingMarginFirst;
        private int leadingMarginRest;
        @ColorInt
        private int quoteColor;
        private boolean hasBullet;
        private int bulletGapWidth;
        private int bulletColor;
        private float relativeSize;
        private float scaleX;
        private boolean strikethrough;
        private boolean underline;
        private boolean superscript;
        private boolean subscript;
        private boolean bold;
        private boolean italic;
        private boolean boldItalic;
        private String fontFamily;
        private Layout.Alignment alignment;
        private boolean hasBitmap;
        private Bitmap bitmap;
        private boolean hasDrawable;
        private Drawable drawable;
        private boolean hasUri;
        private Uri uri;
        private boolean hasResId;
        private int resId;
        private ClickableSpan clickSpan;
        private String url;
        private boolean hasBlur;
        private float blurRadius;
        private BlurMaskFilter.Blur blurStyle;

        private SpanBuilder(@NonNull Context context, @NonNull CharSequence text) {
            // Only the application context is kept, so the builder does not hold on to an
            // Activity.
            this.context = context.getApplicationContext();
            this.text = text;
            this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            this.foregroundColor = UNSET_COLOR;
            this.backgroundColor = UNSET_COLOR;
            this.quoteColor = UNSET_COLOR;
            // A value of -1 means unset for relativeSize and scaleX.
            this.relativeSize = -1;
            this.scaleX = -1;
            this.builder = new SpannableStringBuilder();
        }

        /**
         * Sets the span flags.
         *
         * @param spanFlags The span flags.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setSpanFlags(int spanFlags) {
            // This applies only to the current segment and then resets to
            // SPAN_EXCLUSIVE_EXCLUSIVE. Quote and bullet spans always use flag 0 instead.
            this.spanFlags = spanFlags;
            return this;
        }

        /**
         * Sets the foreground color span.
         *
         * @param foregroundColor The color of text.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setForegroundColor(@ColorInt int foregroundColor) {
            // Like every pending style, this covers only the current segment and is cleared once
            // that segment is applied.
            this.foregroundColor = foregroundColor;
            return this;
        }

        /**
         * Sets the background color span.
         *
         * @param backgroundColor The background color of text.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Sets the leading margin span.
         *
         * @param first first
         * @param rest  rest
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setLeadingMargin(int first, int rest) {
            this.leadingMarginFirst = first;
            this.leadingMarginRest = rest;
            this.hasLeadingMargin = true;
            return this;
        }

        /**
         * Sets the quote color span.
         *
         * @param color The color of quote
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setQuoteColor(@ColorInt int color) {
            // The quote span is applied with flag 0, not with spanFlags.
            this.quoteColor = color;
            return this;
        }

        /**
         * Sets the bullet span.
         *
         * @param gapWidth Gap of bullet
         * @param color    The color of bullet
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBullet(int gapWidth, int color) {
            // The bullet span is applied with flag 0, not with spanFlags.
            this.bulletGapWidth = gapWidth;
            this.bulletColor = color;
            this.hasBullet = true;
            return this;
        }

        /**
         * Sets the proportion size span.
         *
         * @param proportion The proportion.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setRelativeSize(float proportion) {
            // Passing -1 is treated as unset, and no span is added.
            this.relativeSize = proportion;
            return this;
        }

        /**
         * Sets the horizontal scale span.
         *
         * @param proportion The proportion.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setScaleX(float proportion) {
            this.scaleX = proportion;
            return this;
        }

        /**
         * Sets the strikethrough span.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setStrikethrough() {
            this.strikethrough = true;
            return this;
        }

        /**
         * Sets the underline span.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setUnderline() {
            this.underline = true;
            return this;
        }

        /**
         * Sets the superscript span.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setSuperscript() {
            this.superscript = true;
            return this;
        }

        /**
         * Sets the subscript span.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setSubscript() {
            this.subscript = true;
            return this;
        }

        /**
         * Sets the bold span.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBold() {
            this.bold = true;
            return this;
        }

        /**
         * Sets the italic span.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setItalic() {
            this.italic = true;
            return this;
        }

        /**
         * Sets the bold italic span.
         *
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBoldItalic() {
            // This is independent of setBold and setItalic. Setting several adds one StyleSpan for
            // each.
            this.boldItalic = true;
            return this;
        }

        /**
         * Sets the font family.
         *
         * @param fontFamily The font family.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setFontFamily(@Nullable String fontFamily) {
            this.fontFamily = fontFamily;
            return this;
        }

        /**
         * Sets the alignment.
         *
         * @param alignment The alignment.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setAlignment(@Nullable Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        /**
         * Sets the image bitmap.
         *
         * @param bitmap The bitmap.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setImage(@NonNull Bitmap bitmap) {
            // Only one image is applied per segment, in the order bitmap, drawable, uri, then
            // resource. Any other image set on the same segment stays pending for the next one.
            this.bitmap = bitmap;
            this.hasBitmap = true;
            return this;
        }

        /**
         * Sets the image drawable.
         *
         * @param drawable The drawable.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setImage(@NonNull Drawable drawable) {
            this.drawable = drawable;
            this.hasDrawable = true;
            return this;
        }

        /**
         * Sets the image uri.
         *
         * @param uri The uri of image.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setImage(@NonNull Uri uri) {
            this.uri = uri;
            this.hasUri = true;
            return this;
        }

        /**
         * Sets the image resource.
         *
         * @param resourceId The resource id of image.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setImageResource(@DrawableRes int resourceId) {
            this.resId = resourceId;
            this.hasResId = true;
            return this;
        }

        /**
         * Sets the click span.
         *
         * @param what The ClickableSpan.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setClickSpan(@NonNull ClickableSpan what) {
            this.clickSpan = what;
            return this;
        }

        /**
         * Sets the url.
         *
         * @param url The url.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        /**
         * Sets the blur style.
         *
         * @param radius The radius of blur.
         * @param style  The style of blur.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder setBlur(float radius, BlurMaskFilter.Blur style) {
            this.blurRadius = radius;
            this.blurStyle = style;
            this.hasBlur = true;
            return this;
        }

        /**
         * Applies the pending spans to the current text and sets the next text.
         *
         * @param text Span text.
         * @return the single {@link SpanBuilder} instance
         */
        public SpanBuilder append(@NonNull CharSequence text) {
            // The previous text gets the pending spans first. Spans set after this call apply to
            // the new text.
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * Return the spannable string builder.
         *
         * @return the spannable string builder
         */
        public SpannableStringBuilder build() {
            // Each call appends the current text again, so calling build twice duplicates the last
            // segment.
            applySpans();
            return this.builder;
        }

        /**
         * Appends the current text and covers exactly the new range. For example, if the builder
         * holds 2 chars and the text is 3 chars, spans go on [2, 5). Each flag is reset after use.
         * An empty text with any pending exclusive-exclusive span makes setSpan throw, because
         * such spans cannot be zero-length.
         */
        private void applySpans() {
            int start = this.builder.length();
            this.builder.append(this.text);
            int end = this.builder.length();
            if (this.foregroundColor != UNSET_COLOR) {
                this.builder.setSpan(new ForegroundColorSpan(this.foregroundColor),
                        start,
                        end,
                        this.spanFlags);
                this.foregroundColor = UNSET_COLOR;
            }
            if (this.backgroundColor != UNSET_COLOR) {
                this.builder.setSpan(new BackgroundColorSpan(this.backgroundColor),
                        start,
                        end,
                        this.spanFlags);
                this.backgroundColor = UNSET_COLOR;
            }
            if (this.hasLeadingMargin) {
                this.builder.setSpan(new LeadingMarginSpan.Standard(this.leadingMarginFirst,
                                this.leadingMarginRest),
                        start,
                        end,
                        this.spanFlags);
                this.hasLeadingMargin = false;
            }
            if (this.quoteColor != UNSET_COLOR) {
                this.builder.setSpan(new QuoteSpan(this.quoteColor), start, end, 0);
                this.quoteColor = UNSET_COLOR;
            }
            if (this.hasBullet) {
                this.builder.setSpan(new BulletSpan(this.bulletGapWidth, this.bulletColor),
                        start,
                        end,
                        0);
                this.hasBullet = false;
            }
            if (this.relativeSize != -1) {
                this.builder.setSpan(new RelativeSizeSpan(this.relativeSize),
                        start,
                        end,
                        this.spanFlags);
                this.relativeSize = -1;
            }
            if (this.scaleX != -1) {
                this.builder.setSpan(new ScaleXSpan(this.scaleX), start, end, this.spanFlags);
                this.scaleX = -1;
            }
            if (this.strikethrough) {
                this.builder.setSpan(new StrikethroughSpan(), start, end, this.spanFlags);
                this.strikethrough = false;
            }
            if (this.underline) {
                this.builder.setSpan(new UnderlineSpan(), start, end, this.spanFlags);
                this.underline = false;
            }
            if (this.superscript) {
                this.builder.setSpan(new SuperscriptSpan(), start, end, this.spanFlags);
                this.superscript = false;
            }
            if (this.subscript) {
                this.builder.setSpan(new SubscriptSpan(), start, end, this.spanFlags);
                this.subscript = false;
            }
            if (this.bold) {
                this.builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, this.spanFlags);
                this.bold = false;
            }
            if (this.italic) {
                this.builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, this.spanFlags);
                this.italic = false;
            }
            if (this.boldItalic) {
                this.builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),
                        start,
                        end,
                        this.spanFlags);
                this.boldItalic = false;
            }
            if (this.fontFamily != null) {
                this.builder.setSpan(new TypefaceSpan(this.fontFamily), start, end, this.spanFlags);
                this.fontFamily = null;
            }
            if (this.alignment != null) {
                this.builder.setSpan(new AlignmentSpan.Standard(this.alignment),
                        start,
                        end,
                        this.spanFlags);
                this.alignment = null;
            }

            // The chain picks only the first image set, and resets only that one.
            if (this.hasBitmap || this.hasDrawable || this.hasUri || this.hasResId) {
                if (this.hasBitmap) {
                    this.builder.setSpan(new ImageSpan(this.context, this.bitmap),
                            start,
                            end,
                            this.spanFlags);
                    this.bitmap = null;
                    this.hasBitmap = false;
                } else if (this.hasDrawable) {
                    this.builder.setSpan(new ImageSpan(this.drawable), start, end, this.spanFlags);
                    this.drawable = null;
                    this.hasDrawable = false;
                } else if (this.hasUri) {
                    this.builder.setSpan(new ImageSpan(this.context, this.uri),
                            start,
                            end,
                            this.spanFlags);
                    this.uri = null;
                    this.hasUri = false;
                } else {
                    this.builder.setSpan(new ImageSpan(this.context, this.resId),
                            start,
                            end,
                            this.spanFlags);
                    this.resId = 0;
                    this.hasResId = false;
                }
            }
            if (this.clickSpan != null) {
                this.builder.setSpan(this.clickSpan, start, end, this.spanFlags);
                this.clickSpan = null;
            }
            if (this.url != null) {
                this.builder.setSpan(new URLSpan(this.url), start, end, this.spanFlags);
                this.url = null;
            }
            if (this.hasBlur) {
                this.builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(this.blurRadius,
                                this.blurStyle)),
                        start,
                        end,
                        this.spanFlags);
                this.hasBlur = false;
            }
            // Custom flags never leak into the next segment.
            this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }
}
