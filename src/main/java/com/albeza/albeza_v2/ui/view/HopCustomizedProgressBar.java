/*
 * Draws a horizontal progress bar: a rounded track, a filled part sized by currentCount /
 * maxCount, and a text label above the end of the fill. The label can sit inside a rounded bubble
 * with a downward pointer. onMeasure sets the height from the dp sum in mProgress_all_height and
 * takes the width from the spec. onDraw reads mWidth and converts every dp field to pixels through
 * dipToPx on each pass, so a measure must happen before drawing. Callers set the max, then the
 * count (capped at the max) and the label text; setType(1) hides the marker line and makes the bar
 * shorter.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.albeza.albeza_v2_gangshua.R;

public class HopCustomizedProgressBar extends View {
    /**
     * Stored through setCurrentCount, which caps it at maxCount; onDraw fills the fraction
     * currentCount / maxCount of the track.
     */
    private float currentCount;
    /**
     * setMaxCount replaces this without re-capping currentCount or redrawing.
     */
    private float maxCount = 100.0f;

    /**
     * The dimension fields below are in dp. onDraw casts each one to int before dipToPx, so
     * fractions are dropped: (int)(10 / 2) gives a 5 dp corner radius.
     */
    private float mProgress_height = 10.0f;
    private float mProgress_bar_height = 20.0f;
    private float mProgress_padd_left = 6.0f;
    private float mProgress_padd_right = 6.0f;
    private float mProgress_padd_top = 2.0f;
    private float mProgress_padd_buttom = 6.0f;
    /**
     * 10 + 6 = 16 dp, so the marker line reaches (16 - 10) / 2 = 3 dp above and below the bar.
     */
    private float mProgress_line_height = mProgress_height+ mProgress_padd_buttom;
    private float mProgress_text_diver_height = 6.0f;
    private float mProgress_text_bg_height = 22.0f;
    private float mProgress_text_bg_padd = 6.0f;
    private float getmProgress_textwidth_more_diver = 14.0f;
    private boolean isShowTextBg = false;
    private int mProgress_text_color = 0xff0086ff;
    private int mProgress_text_bg_color = 0xff0086ff;
    private float mProgress_text_size = 10.0f;
    private String mProgress_text = "";
    private float mProgress_text_paddingH = 10.0f;
    private float mProgress_text_paddingV = 20.0f;
    private float mProgress_arrow_tip_width = 8.0f;
    private float mProgress_arrow_tip_height = 8.0f;
    private float getmProgress_text_diver_height = 10.0f;
    /**
     * Field initializers run in declaration order, so this is 6 + 16 + 6 + 8 + 22 + 2 = 60 dp. It
     * is the measured height, and the bar sits 6 dp above the bottom, spanning 44 dp to 54 dp from
     * the top.
     */
    private float mProgress_all_height = mProgress_padd_buttom+mProgress_line_height+ mProgress_text_diver_height+ mProgress_arrow_tip_height+ mProgress_text_bg_height+ mProgress_padd_top;
    /**
     * Both are set in onMeasure; onDraw positions the track from mWidth.
     */
    private int mWidth;
    private int mHeight;
    private int mProgress_bg_color = 0xFFF3F4F9;
    private int mProgress_color = 0xff0086ff;

    private Paint mTextPain;
    private Paint mTextBgPain;
    private float mProgress_width;//控件真正的宽度
    /**
     * Created lazily by getLinearGradient and then reused on every draw.
     */
    private LinearGradient linearGradient;
    private Context mContext;


    public String getProgressTex() {
        return mProgress_text;
    }

    /**
     * postInvalidate can be called off the UI thread; the label is measured again on the next
     * draw.
     */
    public void setProgressText(String progress_text) {
        this.mProgress_text = progress_text;
        postInvalidate();
    }

    public HopCustomizedProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public HopCustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HopCustomizedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Centered alignment makes the x passed to drawText the middle of the label; 10 sp becomes
     * pixels through sp2px.
     */
    private void initView(Context context) {
        this.mContext = context;
        mProgress_text_color = this.mContext.getResources().getColor(R.color.progress_text_color);
        mProgress_text_bg_color = this.mContext.getResources().getColor(R.color.progress_text_bg_color);
        mTextBgPain = new Paint();
        mTextBgPain.setColor(mProgress_text_bg_color);
        mTextBgPain.setAntiAlias(true);
        mTextPain = new Paint();
        mTextPain.setColor(mProgress_text_color);
        mTextPain.setAntiAlias(true);
        mTextPain.setTextAlign(Paint.Align.CENTER);
        mTextPain.setTextSize(sp2px(mContext, mProgress_text_size));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //===背景线开始==============================================
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Corner radius is half the bar height: 5 dp, or 10 px at density 2.
        int round = dipToPx((int) (mProgress_height / 2));
        int bgTop = mHeight;
        float top = mProgress_line_height;
        float bottom = mProgress_height;
        Rect bounds = new Rect();
        // Label bounds are measured on every draw; String.valueOf turns a null text into "null",
        // which is then measured and drawn.
        mTextPain.getTextBounds(String.valueOf(getProgressTex()), 0, String.valueOf(getProgressTex()).length(), bounds);
        int mProgress_textwidth = bounds.width();
        int mProgress_textheight = bounds.height();

        paint.setColor(getResources().getColor(R.color.white_alpha));
        // The track runs from the left padding to mWidth minus the right padding, over the same
        // rows as the fill.
        float bgleft = dipToPx((int) mProgress_padd_left);
        float bgright = mWidth - dipToPx((int) mProgress_padd_right);
        float bgbuttom = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
        float bgtop = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
        RectF bgrectF = new RectF(bgleft, bgtop, bgright, bgbuttom);
        canvas.drawRoundRect(bgrectF, round, round, paint);
        mProgress_width = mWidth -dipToPx((int) mProgress_padd_right) -dipToPx((int) mProgress_padd_left);
        // Example: count 30, max 100 gives 0.3. With mWidth 1000 px at density 2, each padding is
        // 12 px, so mProgress_width is 976 and the fill ends at 12 + 292.8 = 304.8 px.
        float section = currentCount / maxCount;
        Log.d("CustomizedProgressBar", "=====qCustomizedProgressBar::section*mProgress_width" +  mProgress_width* section +"==round:"+round);
        float left = dipToPx((int) mProgress_padd_left);
        float right =  dipToPx((int) mProgress_padd_left) + mProgress_width* section;
        float buttom = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
        float top1 = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
        RectF rectF = new RectF(left,top1,right,buttom);
        Log.e("CustomizedProgressBar",""+currentCount);
        Log.e("CustomizedProgressBar",""+section);
        paint.setColor(getResources().getColor(R.color.white));
        // Once a shader is set it supplies the colour, so the white set just above does not show
        // in the fill.
        paint.setShader(getLinearGradient());
        canvas.drawRoundRect(rectF,round,round,paint);
        //===背景线结束==============================================
        //===当前进度开始==============================================
        if (maxCount != currentCount) {
            float rannum = mProgress_width * section - round;
            // When the fill is no longer than the corner radius, only the vertical bounds are set
            // for the label; no patch is drawn.
            if (rannum <= 0) {
                bottom=dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
                top=dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
            } else {
                float left1 = dipToPx((int) mProgress_padd_left);
                float right1 = dipToPx((int) mProgress_padd_left) + mProgress_width * section - round;
                left1 = dipToPx((int) mProgress_padd_left);
                right1 = mProgress_width;
                Log.d("CustomizedProgressBar", "=====qCustomizedProgressBar::section*mProgress_width" + mProgress_width * section +"==round:"+round);
                right1 = dipToPx((int) mProgress_padd_left) + mProgress_width * section;
                // Only the last values count: a rectangle one radius wide, ending exactly at the
                // fill's end, drawn with square corners over the rounded right end so a partial
                // fill ends flat.
                left1 = dipToPx((int) mProgress_padd_left) + mProgress_width * section - round;
                right1 = dipToPx((int) mProgress_padd_left) + section * mProgress_width;
                buttom = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
                top = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
                RectF rectF1 = new RectF(left1, top, right1, buttom);
                paint.setShader(getLinearGradient());
                canvas.drawRect(rectF1, paint);
            }
            // A negative count skips both the marker and the label.
            if(currentCount >= 0){
                float progress_line_top_height = (mProgress_line_height - mProgress_height) / 2;
                float line_height_px = dipToPx((int) progress_line_top_height);
                float progress_line_top = top - line_height_px;
                float progress_line_buttom = buttom + line_height_px;
                paint.setStrokeWidth(dipToPx(1));
                // Only type 0 draws the 1 dp marker line at the fill's end, still painted with the
                // gradient shader, from 3 dp above the bar to 3 dp below it.
                if(type == 0){
                    canvas.drawLine(right, progress_line_top, right, progress_line_buttom, paint);
                }

                float my_txt_left = right - mProgress_textwidth / 2;
                float my_txt_right = right + mProgress_textwidth / 2;
                float my_txt_bg_left;
                float my_txt_bg_right;
                float my_txt_bg_center_x;
                // The label box has three cases. If centering it on the fill's end would cross the
                // left padding, it is pinned to the left and the pointer sits a quarter of the way
                // in. If it would cross the right padding, it is pinned to the right and the
                // pointer sits three quarters of the way in. Otherwise it is centered on the
                // fill's end.
                if (my_txt_left - dipToPx((int) mProgress_text_bg_padd) < dipToPx((int) mProgress_padd_left)) {
                    my_txt_bg_left = dipToPx((int) mProgress_padd_left) + dipToPx((int) mProgress_text_bg_padd);
                    my_txt_bg_right = my_txt_bg_left + mProgress_textwidth + mProgress_text_bg_padd;
                    my_txt_bg_center_x = (my_txt_bg_right - my_txt_bg_left) / 4 + my_txt_bg_left;
                } else if (my_txt_right + dipToPx((int) mProgress_text_bg_padd) > mWidth-dipToPx((int) mProgress_padd_right)) {
                    my_txt_bg_left = mWidth - mProgress_text_bg_padd * 2 - mProgress_textwidth-dipToPx((int) mProgress_padd_right);
                    my_txt_bg_right = mWidth - dipToPx((int) mProgress_text_bg_padd)-dipToPx((int) mProgress_padd_right);
                    my_txt_bg_center_x = (my_txt_bg_right - my_txt_bg_left) * 3 / 4 + my_txt_bg_left;
                } else {
                    my_txt_bg_left = my_txt_left - mProgress_text_bg_padd;
                    my_txt_bg_right = my_txt_right - mProgress_text_bg_padd;
                    my_txt_bg_center_x = right;
                }

                // Bubble mode: a rounded box and a pointer triangle, both painted with
                // mTextBgPain, with the label centered inside the box.
                if (isShowTextBg) {
                    Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
                    float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                    float offY = fontTotalHeight / 2 - fontMetrics.bottom + 10;
                    float w = (right - dipToPx(16));
                    float y = dipToPx((int) mProgress_text_diver_height);

                    float mProgress_text_diver_height_px = dipToPx((int) mProgress_text_diver_height);
                    int diff = (int) (w - dipToPx((int) mProgress_padd_left));
                    diff = w > dipToPx((int) mProgress_padd_left) ? 1 : (w == dipToPx((int) mProgress_padd_left) ? 0 : -1);
                    // The box grows by the padding on each side beyond the label bounds worked out
                    // above.
                    my_txt_bg_right = my_txt_bg_right + dipToPx((int) mProgress_text_bg_padd);
                    my_txt_bg_left = my_txt_bg_left - dipToPx((int) mProgress_text_bg_padd);
                    // The box is twice the label's bound height tall, and its bottom sits 6 dp
                    // plus 8 dp above the top of the marker line.
                    float bgrecttop = progress_line_top - dipToPx((int) mProgress_text_diver_height) - dipToPx((int) mProgress_arrow_tip_height) - mProgress_textheight * 2;
                    float bgrectbuttom = progress_line_top - dipToPx((int) mProgress_text_diver_height) - dipToPx((int) mProgress_arrow_tip_height);
                    RectF mProgress_text_rect = new RectF(my_txt_bg_left, bgrecttop, my_txt_bg_right, bgrectbuttom);
                    mTextPain.setColor(mProgress_bg_color);
                    // The box uses mTextBgPain's colour; the colour given to mTextPain just above
                    // is replaced before the text is drawn.
                    canvas.drawRoundRect(mProgress_text_rect, 10, 10, mTextBgPain);

                    Path path = new Path();
                    // The pointer is 16 px wide and points 20 px down from the box bottom, in raw
                    // pixels rather than dp.
                    path.moveTo(my_txt_bg_center_x - 8, bgrectbuttom);
                    path.lineTo(my_txt_bg_center_x, bgrectbuttom + 20);
                    path.lineTo(my_txt_bg_center_x + 8, bgrectbuttom);
                    path.close();
                    canvas.drawPath(path, mTextBgPain);

                    mTextPain.setColor(mProgress_text_color);
                    Paint.FontMetrics mProgress_text_textpainfontMetrics = mTextPain.getFontMetrics();
                    float mProgress_text_textpainfontHeight = mProgress_text_textpainfontMetrics.bottom - mProgress_text_textpainfontMetrics.top;
                    float mProgress_text_textpainY = mProgress_text_textpainfontHeight / 2 - mProgress_text_textpainfontMetrics.bottom;
                    // baseline = centerY + (fontHeight / 2 - bottom) centers the glyphs: with top
                    // -28 and bottom 8 the height is 36, so the baseline is centerY + 10.
                    float mProgress_text_textpainbaseLine = mProgress_text_rect.centerY() + mProgress_text_textpainY;
                    canvas.drawText("" + getProgressTex(), mProgress_text_rect.centerX(), mProgress_text_textpainbaseLine, mTextPain);
                } else {
                    Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
                    float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                    float offY = fontTotalHeight / 2 - fontMetrics.bottom;
                    float w = (right - mProgress_textwidth / 2);
                    // The plain label's baseline is 6 dp above the marker top, minus half the text
                    // height; its x is the middle of the box chosen above.
                    float y = (progress_line_top - dipToPx((int) mProgress_text_diver_height)- mProgress_textheight/2);
                    float mProgress_text_diver_height_px = dipToPx((int) mProgress_text_diver_height);
                    int diff = (int) (w - dipToPx((int) mProgress_padd_left));
                    diff = w > dipToPx((int) mProgress_padd_left) ? 1 : (w == dipToPx((int) mProgress_padd_left) ? 0 : -1);
                    mTextPain.setColor(mProgress_text_color);
                    canvas.drawText("" + getProgressTex(), (my_txt_bg_left+my_txt_bg_right)/2, y, mTextPain);
                }
            }
        } else {
            // Full case: the fill end is the right edge of the track.
            float right1 = mProgress_width+dipToPx((int) mProgress_padd_left);

            float buttom1=dipToPx((int) (mProgress_all_height-mProgress_padd_buttom));
            float barTop = dipToPx((int) (mProgress_all_height-mProgress_padd_buttom-mProgress_height));
            // Reached only when currentCount equals maxCount, so a label appears only for a
            // positive max.
            if(currentCount > 0){
                float progress_line_top_height = (mProgress_line_height - mProgress_height) / 2;
                float line_height_px = dipToPx((int) progress_line_top_height);
                float progress_line_top = barTop - line_height_px;
                paint.setStrokeWidth(dipToPx(2));

                float my_txt_left = right1 - mProgress_textwidth / 2;
                float my_txt_right = right1 + mProgress_textwidth / 2;
                float my_txt_bg_left;
                float my_txt_bg_right;
                float my_txt_bg_center_x;
                if (my_txt_left - dipToPx((int) mProgress_text_bg_padd) < dipToPx((int) mProgress_padd_left)) {
                    my_txt_bg_left = dipToPx((int) mProgress_padd_left) + dipToPx((int) mProgress_text_bg_padd);
                    my_txt_bg_right = my_txt_bg_left + mProgress_textwidth + mProgress_text_bg_padd;
                    my_txt_bg_center_x = (my_txt_bg_right - my_txt_bg_left) / 4 + my_txt_bg_left;
                } else if (my_txt_right + dipToPx((int) mProgress_text_bg_padd) > mWidth-dipToPx((int) mProgress_padd_right)) {
                    my_txt_bg_left = mWidth - mProgress_text_bg_padd * 2 - mProgress_textwidth-dipToPx((int) mProgress_padd_right);
                    my_txt_bg_right = mWidth - dipToPx((int) mProgress_text_bg_padd)-dipToPx((int) mProgress_padd_right);
                    my_txt_bg_center_x = (my_txt_bg_right - my_txt_bg_left) * 3 / 4 + my_txt_bg_left;
                } else {
                    my_txt_bg_left = my_txt_left - mProgress_text_bg_padd;
                    my_txt_bg_right = my_txt_right - mProgress_text_bg_padd;
                    my_txt_bg_center_x = right1;
                }


                if (isShowTextBg) {
                    Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
                    float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                    float offY = fontTotalHeight / 2 - fontMetrics.bottom + 10;
                    float w = (right1 - dipToPx(16));
                    float y = dipToPx((int) mProgress_text_diver_height);

                    float mProgress_text_diver_height_px = dipToPx((int) mProgress_text_diver_height);
                    int diff = (int) (w - dipToPx((int) mProgress_padd_left));
                    diff = w > dipToPx((int) mProgress_padd_left) ? 1 : (w == dipToPx((int) mProgress_padd_left) ? 0 : -1);
                    my_txt_bg_right = my_txt_bg_right + dipToPx((int) mProgress_text_bg_padd);
                    my_txt_bg_left = my_txt_bg_left - dipToPx((int) mProgress_text_bg_padd);
                    float bgrecttop = progress_line_top - dipToPx((int) mProgress_text_diver_height) - dipToPx((int) mProgress_arrow_tip_height) - mProgress_textheight * 2;
                    float bgrectbuttom = progress_line_top - dipToPx((int) mProgress_text_diver_height) - dipToPx((int) mProgress_arrow_tip_height);
                    RectF mProgress_text_rect = new RectF(my_txt_bg_left, bgrecttop, my_txt_bg_right, bgrectbuttom);
                    mTextPain.setColor(mProgress_bg_color);
                    canvas.drawRoundRect(mProgress_text_rect, 10, 10, mTextBgPain);

                    Path path = new Path();
                    path.moveTo(my_txt_bg_center_x - 8, bgrectbuttom);
                    path.lineTo(my_txt_bg_center_x, bgrectbuttom + 20);
                    path.lineTo(my_txt_bg_center_x + 8, bgrectbuttom);
                    path.close();
                    canvas.drawPath(path, mTextBgPain);

                    mTextPain.setColor(mProgress_text_color);
                    Paint.FontMetrics mProgress_text_textpainfontMetrics = mTextPain.getFontMetrics();
                    float mProgress_text_textpainfontHeight = mProgress_text_textpainfontMetrics.bottom - mProgress_text_textpainfontMetrics.top;
                    float mProgress_text_textpainY = mProgress_text_textpainfontHeight / 2 - mProgress_text_textpainfontMetrics.bottom;
                    float mProgress_text_textpainbaseLine = mProgress_text_rect.centerY() + mProgress_text_textpainY;
                    canvas.drawText("" + getProgressTex(), mProgress_text_rect.centerX(), mProgress_text_textpainbaseLine, mTextPain);
                } else {
                    // In this branch currentCount equals maxCount, so the first test is false and
                    // the plain label shows only for type 1.
                    if(currentCount < maxCount || type == 1) {
                        Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
                        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                        float offY = fontTotalHeight / 2 - fontMetrics.bottom;
                        float w = (right1 - mProgress_textwidth / 2);
                        float y = (progress_line_top - dipToPx((int) mProgress_text_diver_height) - mProgress_textheight / 2);
                        float mProgress_text_diver_height_px = dipToPx((int) mProgress_text_diver_height);
                        int diff = (int) (w - dipToPx((int) mProgress_padd_left));
                        diff = w > dipToPx((int) mProgress_padd_left) ? 1 : (w == dipToPx((int) mProgress_padd_left) ? 0 : -1);
                        mTextPain.setColor(mProgress_text_color);
                        canvas.drawText("" + getProgressTex(), (my_txt_bg_left+my_txt_bg_right)/2, y, mTextPain);
                    }
                }
            }
        }
    }

    /**
     * Both colour stops are the same resource, so the fill is one flat colour. The span runs from
     * mProgress_padd_left, not converted, to getWidth() at first use; the cached object keeps that
     * span after later resizes.
     */
    private LinearGradient getLinearGradient() {
        if (null == linearGradient) {
            linearGradient = new LinearGradient(mProgress_padd_left, 0, getWidth(), mProgress_height,
                    new int[]{mContext.getResources().getColor(R.color.progress_color_1),
                            mContext.getResources().getColor(R.color.progress_color_1)},
                    null, Shader.TileMode.CLAMP);
        }
        return linearGradient;
    }

    private int dipToPx(int dip) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 6 dp at density 2.75 gives (int)(16.5 + 0.5) = 17 px.
        return (int) (dip * scale + (dip >= 0 ? 0.5f : -0.5f));
    }

    public static int sp2px(Context context, float spVal) {
        // Truncation after adding 0.5 rounds positive values: 10 sp at scaledDensity 3 gives 30
        // px.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public void setMaxCount(float max) {
        this.maxCount = max;
    }

    /**
     * 设置当前进度
     */
    public void setCurrentCount(float currentCount) {
        // Only the upper bound is enforced; a negative count is stored and hides the label in
        // onDraw.
        if (currentCount > maxCount) {
            currentCount = maxCount;
        }
        this.currentCount = currentCount;
        // invalidate must run on the UI thread, unlike setProgressText's postInvalidate.
        invalidate();
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        // Both branches below are overwritten later, so only the final assignments decide the
        // size.
        if (wMode == MeasureSpec.EXACTLY || wMode == MeasureSpec.AT_MOST) {
            mWidth = wSize;
        } else {
            mWidth = 0;
        }

        if (hMode == MeasureSpec.AT_MOST || hMode == 0) {
            mHeight = dipToPx(10);
        } else {
            mHeight = hSize;
        }
        // The width is always the spec size, whatever its mode.
        mWidth = wSize;
        mProgress_width = mWidth;
        // The height ignores the spec: 60 dp gives 120 px at density 2, or 46 dp after setType(1).
        mHeight = dipToPx((int) mProgress_all_height);
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setProgressTextColor(int progress_text_color) {
        // Only stored; onDraw gives this colour to mTextPain on the next draw, but no redraw is
        // requested here.
        this.mProgress_text_color = progress_text_color;
    }

    private void setProgressBgColor(int progress_bg_color) {
        this.mProgress_bg_color = progress_bg_color;
    }

    private void setProgressColor(int progress_color) {
        this.mProgress_color = progress_color;
    }

    public void setIsShowBg(boolean isShowBg) {
        // No redraw is requested; the new mode shows on the next draw.
        this.isShowTextBg = isShowBg;
    }
    /**
     * 0 draws the marker line; 1 hides it, shows the label at a full count and shortens the view.
     */
    public int type = 0;
    public void setType(int type){
        this.type = type;
        // Type 1 leaves the text gap at 2 dp (the 4 is overwritten) and sets the total height to 6
        // + 16 + 2 + 20 + 2 = 46 dp. Switching back to 0 does not restore the old sizes.
        if(this.type == 1){
            mProgress_text_diver_height=4;
            mProgress_line_height = mProgress_height+mProgress_padd_buttom;
            mProgress_text_diver_height=2;
            mProgress_all_height = mProgress_padd_buttom+mProgress_line_height+ mProgress_text_diver_height+ 20+ mProgress_padd_top;
        }
        // invalidate only redraws; the new height applies at the next measure pass, for example
        // when set before the first layout.
        invalidate();
    }
}
