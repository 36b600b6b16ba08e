/*
 * Draws a horizontal progress bar of fixed height: a rounded track, a gradient-filled segment
 * sized by currentCount / maxCount, a short vertical tick at the fill's end and a text label
 * centered above the tick. Layout constants are in dp and are converted with dipToPx at draw time.
 * The total height mProgress_all_height sums to 6 + 16 + 6 + 8 + 22 + 2 = 60 dp, and onMeasure
 * reports it as the view height while taking the width from the measure spec. onDraw reads mWidth
 * set by onMeasure, so it relies on the framework measuring first. setCurrentCount and
 * setProgressText trigger redraws, and the label is clamped so it stays inside the left and right
 * padding.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.albeza.albeza_v2_gangshua.R;

/**
 * @功能描述 自定义的进度条 使用自定的view
 */
public class AutoCustomizedProgressBar extends View {
    /*进度条当前数目*/
    private float currentCount;
    /*进度条最大数目*/
    private float maxCount = 100;
    private Paint mTextBgPain;
    private Paint mTextPain;

    /**
     * Fill width in px, recomputed at the start of each onDraw as the view width minus both side
     * paddings.
     */
    private float mProgress_width = 0;
    private float mProgress_height = 10;
    private float mProgress_bar_height = 20;
    //进度条整体为突出在外面的
    private float mProgress_padd_left = 6;
    private float mProgress_padd_right = 6;
    private float mProgress_padd_top = 2;
    private float mProgress_padd_buttom = 6;

    /**
     * Tick height of 16 dp, 6 dp taller than the bar, so the tick sticks out 3 dp above and below
     * it.
     */
    private float mProgress_line_height = mProgress_height + 6;
    private float mProgress_text_diver_height = 6;
    private float mProgress_text_bg_height = 22;
    private float mProgress_text_bg_padd = 6;//设置文本本体距离左右padding值
    private float getmProgress_textwidth_more_diver = 14;
    private boolean isShowTextBg = false;


    private int mProgress_text_color = 0xff0086FF;
    private int mProgress_text_bg_color = 0xff0086FF;
    private float mProgress_text_size = 10;
    private String mProgress_text = "";
    private float mProgress_text_paddingH = 10;
    private float mProgress_text_paddingV = 20;
    private float mProgress_arrow_tip_width = 8;//设置三角形底边宽度为8dp
    private float mProgress_arrow_tip_height = 8;//设置三角形高度为8dp
    private float getmProgress_text_diver_height = 10;//距离进度条线的距离

    //总进度条高度=进度高度+距离底部间距+文本距离进度条高度+文本高度
    private float mProgress_all_height = mProgress_padd_buttom + mProgress_line_height + mProgress_text_diver_height + mProgress_arrow_tip_height + mProgress_text_bg_height + mProgress_padd_top;
    private int mProgress_bg_color = 0xffF3F4F9;
    private int mProgress_color = 0xff0086FF;
    /**
     * Set in onMeasure and read by onDraw for the right edge of the track and the fill width.
     */
    private int mWidth;
    private int mHeight;
    private Context mContext;
    /**
     * Built once on the first draw by getLinearGradient and reused afterwards, so it keeps the
     * width seen at that time.
     */
    private LinearGradient linearGradient;

    public AutoCustomizedProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public AutoCustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoCustomizedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public String getProgressTex() {
        return mProgress_text;
    }

    public void setProgressText(String mProgress_text) {
        this.mProgress_text = mProgress_text;
        // postInvalidate lets this be called off the UI thread; the new text is measured and
        // positioned on the next onDraw.
        postInvalidate();
    }

    /**
     * ****************************************************************************
     * @desc 这里可以进行自定义属性
     * ****************************************************************************
     */
    private void initView(Context context) {
        mContext = context;
        // Resource colors replace the field defaults before the paints are built from them.
        mProgress_text_color = mContext.getResources().getColor(R.color.progress_text_color);
        mProgress_text_bg_color = mContext.getResources().getColor(R.color.progress_text_bg_color);

        mTextBgPain = new Paint();
        mTextBgPain.setColor(mProgress_text_bg_color);
        mTextBgPain.setAntiAlias(true);

        mTextPain = new Paint();
        mTextPain.setColor(mProgress_text_color);
        mTextPain.setAntiAlias(true);
        // CENTER alignment makes the x passed to drawText the label's midpoint, which onDraw
        // computes from the clamped edges.
        mTextPain.setTextAlign(Paint.Align.CENTER);
        mTextPain.setTextSize(sp2px(mContext, mProgress_text_size));
    }


    /**
     * ****************************************************************************
     * @desc 这里可以自定义我们的view
     * ****************************************************************************
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Corner radius is half the 10 dp bar height, e.g. dipToPx(5) = 10 px at density 2, which
        // makes the bar ends fully round.
        int round = dipToPx((int) (mProgress_height / 2));
        //绘制文本的整体宽度
        Rect textBounds_width = new Rect();
        // A null label goes through String.valueOf as the text "null", so it is measured and later
        // drawn as that word.
        mTextPain.getTextBounds(String.valueOf(getProgressTex()), 0, String.valueOf(getProgressTex()).length(),
                textBounds_width);
        int text_width = textBounds_width.width();

        int text_height = textBounds_width.height();

        paint.setColor(getResources().getColor(R.color.white_alpha));

        float l = dipToPx((int) mProgress_padd_left),
                r = mWidth - dipToPx((int) mProgress_padd_right);
        // The bar spans from 44 dp to 54 dp below the top: total height 60 minus bottom padding 6,
        // and 10 dp above that.
        float b = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
        float t = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
        RectF oval2 = new RectF(l, t, r, b);// 进度条背景
        canvas.drawRoundRect(oval2, round, round, paint);//第二个参数是x半径，第三个参数是y半径

        // Fill width between the side paddings, e.g. 720 - 12 - 12 = 696 px at density 2, where
        // dipToPx(6) gives 12.
        mProgress_width = mWidth - dipToPx((int) mProgress_padd_right) - dipToPx((int) mProgress_padd_left);

        // Fraction filled, e.g. 25 / 100 = 0.25 puts the fill edge at 12 + 174 = 186 px; a
        // maxCount of 0 makes this Infinity or NaN under float division.
        float section_temp = currentCount / maxCount;
        Log.d("CustomizedProgressBar", "=====qCustomizedProgressBar::section*mProgress_width" + section_temp * mProgress_width + "==round:" + round);
        float l_progress = dipToPx((int) mProgress_padd_left),
                r_progress = dipToPx((int) mProgress_padd_left) + (mProgress_width) * section_temp;
        float b_progress = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
        float t_progress = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
        RectF oval3 = new RectF(l_progress, t_progress, r_progress, b_progress);// 设置个新的长方形，显示进度条
        float textRight;
        float textLeft;
        Log.e("CustomizedProgressBar", currentCount + "");
        Log.e("CustomizedProgressBar", section_temp + "");
        paint.setColor(getResources().getColor(R.color.white));
        // The same paint with this shader is reused below for the square end block and for the
        // tick line.
        paint.setShader(getLinearGradient());
        canvas.drawRoundRect(oval3, round, round, paint);

        // A partial fill gets its tick and label at the fill edge; when the counts are equal, both
        // go to the track's right end instead.
        if (maxCount != currentCount) {
            // When the fill is no longer than the corner radius nothing extra is drawn, so a very
            // short fill keeps its rounded end.
            if (section_temp * mProgress_width - round <= 0) {
                b_progress = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
                t_progress = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
            } else {
                Log.d("CustomizedProgressBar", "=====qCustomizedProgressBar::section*mProgress_width" + section_temp * mProgress_width + "==round:" + round);
                r_progress = dipToPx((int) mProgress_padd_left) + (mProgress_width) * section_temp;
                float l_big_progress = dipToPx((int) mProgress_padd_left) + (mProgress_width) * section_temp - round;
                float r_big_progress = dipToPx((int) mProgress_padd_left) + section_temp * (mProgress_width);
                b_progress = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
                t_progress = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));
                // A square block one radius wide, ending at the fill edge, covers the rounded
                // right corners, so a partial fill ends flat while its left end stays round.
                RectF oval4 = new RectF(l_big_progress, t_progress, r_big_progress, b_progress);// 设置个新的长方形，显示进度条
                paint.setShader(getLinearGradient());
                canvas.drawRect(oval4, paint);
            }
            // Zero progress shows only the track, with no tick and no label.
            if (currentCount > 0) {
                //绘制进度位置的竖线
                float heightH = dipToPx((int) ((mProgress_line_height - mProgress_height) / 2));
                paint.setStrokeWidth(dipToPx(1));
                canvas.drawLine(r_progress, t_progress - heightH, r_progress, b_progress + heightH, paint);

                // text_width / 2 is integer division, so an odd width loses half a pixel on each
                // side.
                textLeft = r_progress - text_width / 2;
                textRight = r_progress + text_width / 2;
                //文本超出左边界时
                if (textLeft - dipToPx((int) mProgress_text_bg_padd) < dipToPx((int) mProgress_padd_left)) {
                    // Left clamp: a label starting closer than the text padding to the left
                    // padding is pinned there; e.g. at density 2 with text_width 40 and fill edge
                    // 20, textLeft becomes 24, textRight 40 + 12 + 12 + 6 = 70, and the label
                    // center 47.
                    textLeft = dipToPx((int) mProgress_padd_left) + dipToPx((int) mProgress_text_bg_padd);
                    textRight = text_width + dipToPx((int) mProgress_padd_left) + dipToPx((int) mProgress_text_bg_padd)
                            + mProgress_text_bg_padd;
                    float centWidth = (textRight - textLeft) / 4;
                    r_progress = textLeft + centWidth;
                } else if (textRight + dipToPx((int) mProgress_text_bg_padd) > r) {
                    //设置右剪裁
                    textLeft = r - mProgress_text_bg_padd * 2 - text_width;
                    // Right clamp: the label's end is pinned one text padding inside the track's
                    // right edge r.
                    textRight = r - dipToPx((int) mProgress_text_bg_padd);
                    float centWidth = (textRight - textLeft) * 3 / 4;
                    r_progress = textLeft + centWidth;
                } else {
                    // Centered case: both edges move left by mProgress_text_bg_padd in its raw
                    // value, without dp conversion.
                    textLeft = textLeft - mProgress_text_bg_padd;
                    textRight = textRight - mProgress_text_bg_padd;
                }

                mTextPain.getFontMetrics();
                // The baseline sits the divider height above the tick top, raised by half the text
                // height; e.g. at density 2 with bar top 88, tick offset 6, divider 12 and text
                // height 14, y = 88 - 6 - 12 - 7 = 63.
                float y = (t_progress - heightH - dipToPx((int) mProgress_text_diver_height)) -
                        text_height / 2;//基线中间点的y轴计算公式

                int leftMax = 0;
                if (r_progress - text_width / 2 < dipToPx((int) mProgress_padd_left)) {
                    leftMax = -1;
                } else {
                    if (r_progress - text_width / 2 == dipToPx((int) mProgress_padd_left)) {
                        leftMax = 0;
                    } else {
                        leftMax = 1;
                    }
                }

                //绘制及文本本身
                mTextPain.setColor(mProgress_text_color);
                // The label is drawn at the midpoint of the clamped edges, relying on the CENTER
                // alignment set in initView.
                canvas.drawText("" + getProgressTex(), (textLeft + textRight) / 2, y, mTextPain);
            }
        } else {
            // For a full bar the tick's x is the track's right end: the left padding plus the
            // whole fill width.
            float l_progress_big_one = dipToPx((int) mProgress_padd_left) + (mProgress_width);
            float b_progress_big_two = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom));
            float t_progress_big_three = dipToPx((int) (mProgress_all_height - mProgress_padd_buttom - mProgress_height));

            if (currentCount > 0) {
                float heightH = dipToPx((int) ((mProgress_line_height - mProgress_height) / 2));
                // The tick is 2 dp wide here, against 1 dp for a partial fill.
                paint.setStrokeWidth(dipToPx(2));
                canvas.drawLine(l_progress_big_one, t_progress_big_three - heightH, l_progress_big_one, b_progress_big_two + heightH, paint);

                textLeft = l_progress_big_one - text_width / 2;
                textRight = l_progress_big_one + text_width / 2;
                //文本超出左边界时
                if (textLeft - dipToPx((int) mProgress_text_bg_padd) < dipToPx((int) mProgress_padd_left)) {
                    textLeft = dipToPx((int) mProgress_padd_left) + dipToPx((int) mProgress_text_bg_padd);
                    textRight = text_width + dipToPx((int) mProgress_padd_left) + dipToPx((int) mProgress_text_bg_padd)
                            + mProgress_text_bg_padd;
                    float centWidth = (textRight - textLeft) / 4;
                    l_progress_big_one = textLeft + centWidth;
                } else if (textRight + dipToPx((int) mProgress_text_bg_padd) > r) {
                    //设置右剪裁
                    textLeft = r - mProgress_text_bg_padd * 2 - text_width;
                    textRight = r - dipToPx((int) mProgress_text_bg_padd);
                    float centWidth = (textRight - textLeft) * 3 / 4;
                    l_progress_big_one = textLeft + centWidth;
                } else {
                    textLeft = textLeft - mProgress_text_bg_padd;
                    textRight = textRight - mProgress_text_bg_padd;
                }
                //绘制及文本本身
                if (currentCount <= maxCount) {
                    mTextPain.setColor(mProgress_text_color);
                    Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
                    float top = fontMetrics.top;//为基线到字体上边框的距离,即上图中的top
                    float bottom = fontMetrics.bottom;//为基线到字体下边框的距离,即上图中的bottom
                    float y = (t_progress_big_three - heightH - dipToPx((int) mProgress_text_diver_height))
                            - text_height / 2;//基线中间点的y轴计算公式
                    canvas.drawText("" + getProgressTex(), (textLeft + textRight) / 2, y, mTextPain);
                }
            }
        }
    }

    /**
     * 获取线性渐变色
     */
    private LinearGradient getLinearGradient() {
        // x0:x坐标原点；y0:y坐标原点；x1x终点；y1:y终点；color0：开始颜色；color1：结束颜色；tile：渐变模式
        if (linearGradient == null) {
            // The gradient runs from x = mProgress_padd_left, taken in raw units, to the width at
            // the first call. Both color stops use progress_color_1, so the fill is a single
            // color, and CLAMP carries the end colors beyond that range.
            linearGradient = new android.graphics.LinearGradient(mProgress_padd_left, 0, getWidth(),
                    mProgress_height, new int[]{
                    mContext.getResources().getColor(R.color.progress_color_1),
                    mContext.getResources().getColor(R.color.progress_color_1)}, null, Shader.TileMode.CLAMP);
        }
        return linearGradient;
    }


    /**
     * dp转化px
     *
     */
    private int dipToPx(int dip) {
        // Scales dp by density and rounds half away from zero before truncating, e.g. 5 dp at 1.5
        // gives 7.5 + 0.5 = 8 px, and -5 dp gives -8 px.
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

    /**
     * sp转px
     *
     *
     */
    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Scales sp by scaledDensity with +0.5 rounding, e.g. 10 sp at 1.75 gives 17.5 + 0.5 = 18
        // px.
        return (int) (spValue * scale + 0.5f);
    }

    /*
     * 设置最大进度值
     * count：百分比值
     */
    public void setMaxCount(float count) {
        // Only stores the value: it neither redraws nor re-clamps currentCount, so it should be
        // called before setCurrentCount.
        this.maxCount = count;
    }

    /*
     * 设置当前百分比.
     * @param count
     */
    public void setCurrentCount(float count) {
        //如果当前值大于最大值.则当前值 重置为最大值
        this.currentCount = count > maxCount ? maxCount : count;
        // Values above maxCount have been clamped to it, e.g. 150 with a max of 100 draws as a
        // full bar; invalidate, unlike postInvalidate, needs the UI thread.
        invalidate();
    }

    /**
     * @return 获取最大百分比
     */
    public float getMaxCount() {
        return this.maxCount;
    }

    /*
     * 获取当前进度百分比
     */
    public float getCurrentCount() {
        return currentCount;
    }

    /**
     * ****************************************************************************
     * @desc 测量view的宽高
     * ****************************************************************************
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //这里指的是：我们在xml中 定义的宽和高
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.AT_MOST) {
            mWidth = widthSize;
        } else {
            mWidth = 0;
        }
        if (heightMode != View.MeasureSpec.AT_MOST && heightMode != View.MeasureSpec.UNSPECIFIED) {
            mHeight = heightSize;
        } else {
            mHeight = dipToPx(10);
        }

        // The width is the spec size, whatever the spec's mode.
        mWidth = widthSize;

        mProgress_width = mWidth;

        // The height is always the fixed 60 dp total, e.g. 180 px at density 3, whatever the
        // height spec asks for.
        mHeight = dipToPx((int) mProgress_all_height);
        //保存测量出来的自定义view的宽度和高度
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setProgressTextColor(int mProgress_text_color) {
        // No redraw is requested here; onDraw reapplies this color to the text paint, so the
        // change shows on the next draw.
        this.mProgress_text_color = mProgress_text_color;
    }

    private void setProgressBgColor(int mProgress_bg_color) {
        this.mProgress_bg_color = mProgress_bg_color;
    }

    private void setProgressColor(int mProgress_color) {
        this.mProgress_color = mProgress_color;
    }

    public void setIsShowBg(boolean show) {
        this.isShowTextBg = show;
    }
}
