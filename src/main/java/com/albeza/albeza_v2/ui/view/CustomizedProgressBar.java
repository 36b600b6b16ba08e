/*
 * Draws a horizontal rounded progress bar whose fill is proportional to currentCount over
 * maxCount, with a vertical marker and a caption at the fill edge. onMeasure sets the bar
 * thickness mHeight and the width mWidth, then reports a view eight thicknesses tall. onDraw
 * places the bar five thicknesses down so the marker and caption have room above it.
 * setCurrentCount and setProgressText store new values and request a redraw, and the fill gradient
 * is built lazily on the first draw and then reused.
 */
package com.albeza.albeza_v2.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.albeza.albeza_v2_gangshua.R;

public class CustomizedProgressBar extends View {

    private Context mContext;

    //    默认最大值
    private float maxCount = 100;

    //重绘的宽高
    private int mWidth;
    private int mHeight;

    /**
     * Current value; setCurrentCount caps it at the maxCount in force at the time of the call.
     */
    private float currentCount;

    //    渐变色，防止每次绘制一次都生成颜色，放到外面
    private LinearGradient linearGradient;

    private float mProgress_height = 40f;
    private float mProgress_bar_height = 40f;
    private float mProgress_padd_left = 20f;
    private float mProgress_padd_right = 20f;
    private float mProgress_padd_top = 20f;
    private float mProgress_padd_buttom = 20f;
    /**
     * Marker line height is 10 more than the bar height, which gives the offset extra = 5 used in
     * onDraw.
     */
    private float mProgress_line_height = mProgress_height + 10;
    private float mProgress_text_diver_height = 30F;
    private float mProgress_text_bg_height = 40F;

    private int mProgress_text_color = 0xff000000;
    private int mProgress_text_bg_color = 0x50FFFFFF;

    private float mProgress_text_size = 40F;
    private String mProgress_text = "";

    private float mProgress_text_paddingH = 20f;
    private float mProgress_text_paddingV = 4f;

    private float mProgress_all_height = mProgress_padd_buttom + mProgress_line_height + mProgress_text_diver_height + mProgress_bar_height + mProgress_text_bg_height;

    public CustomizedProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomizedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private Paint mTextBgPain;
    private Paint mTextPain;

    public String getProgressTex() {
        return mProgress_text;
    }

    /**
     * Uses postInvalidate rather than invalidate, so the caption can be changed from a non-UI
     * thread.
     */
    public void setProgressText(String _text) {
        this.mProgress_text=_text;
        this.postInvalidate();
    }

    /**
     * Centred alignment on the caption paint makes the x passed to drawText the text's horizontal
     * centre.
     */
    private void initView(Context _context) {
        mContext = _context;
        mTextBgPain = new Paint();
        mTextBgPain.setColor(mProgress_text_bg_color);
        mTextBgPain.setAntiAlias(true);

        mTextPain = new Paint();
        mTextPain.setColor(mContext.getResources().getColor(R.color.unify_bg));

        mTextPain.setAntiAlias(true);
        mTextPain.setTextSize(mProgress_text_size);
        mTextPain.setTextAlign(Paint.Align.CENTER);
        mTextPain.setTextSize(mProgress_text_size);

    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        //消除锯齿
        paint.setAntiAlias(true);
        //圆角
        int radius = mHeight / 2;
//        大进度条Y轴偏移量，取5倍的高度作为基准值
        float Y_Offset = mHeight*5;
//        高度差值，用来区分大进度条高度和总高度
        float extra = (mProgress_line_height - mProgress_height) / 2f;

//        总进度条
        paint.setColor(getResources().getColor(R.color.white_alpha));
        //进度条背景，宽度为控件宽度
        RectF rect1 = new RectF(0, Y_Offset, mWidth, Y_Offset + mHeight);
        // Background track across the full width; with mHeight 30 it spans y 150 to 180, and
        // radius 15 makes the ends semicircular.
        canvas.drawRoundRect(rect1, radius, radius, paint);
//        进度条
        float process=currentCount/maxCount;
        // With mWidth 600, currentCount 25 and maxCount 100, process is 0.25 and the fill ends at
        // x 150.
        RectF rectF2 = new RectF(0, Y_Offset, mWidth * process, Y_Offset + mHeight);
        Log.e("CustomizedProgressBar",""+currentCount);
        Log.e("CustomizedProgressBar",""+process);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setShader(this.getLinearGradient());
        canvas.drawRoundRect(rectF2, radius, radius, paint);
        // Below the maximum, a plain rectangle of width radius is drawn over the fill's rounded
        // right end to square it off, and the marker and caption are added; at exactly maxCount
        // the rounded end stays, matching the track.
        if (maxCount != currentCount) {
//            为了防止最后出现圆角，所以在最后补一个矩形
            RectF rectF3 = new RectF(mWidth * process - radius, Y_Offset, mWidth * process, Y_Offset + mHeight);
            paint.setShader(getLinearGradient());
            canvas.drawRect(rectF3, paint);
//            当前进度位置的竖线及文字
            if (currentCount > 0) {
                paint.setStrokeWidth(mHeight / 10f);
                // Marker at the fill edge, reaching extra (5) beyond the bar's top and bottom,
                // with a stroke one tenth of the bar thickness.
                canvas.drawLine(mWidth * process, Y_Offset + mHeight + extra, mWidth * process, Y_Offset - extra, paint);

                Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
                float top = fontMetrics.top;
                float bottom = fontMetrics.bottom;
                String text1 = "" + getProgressTex();
                String text=text1;
                // Caption baseline sits 30 above the marker top; x is moved left by the same 30,
                // and centred alignment centres the text on that point.
                canvas.drawText(text, (mWidth * process)-mProgress_text_diver_height, Y_Offset - extra - mProgress_text_diver_height, mTextPain);

            }
        }
    }

    /**
     * 绘制渐变色
     */
    private LinearGradient getLinearGradient() {
        // Built once, from the view's width at the first draw; later size changes reuse the same
        // gradient.
        if (linearGradient == null) {
            linearGradient = new LinearGradient(0, 0, getWidth(), mHeight, new int[]{mContext.getResources().getColor(R.color.unify_bg), mContext.getResources().getColor(R.color.unify_bg)}, null, Shader.TileMode.CLAMP);
        }
        return linearGradient;
    }

    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 10 dip at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public void setCurrentCount(float currentCount) {

        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();/**更新调用调用onDraw函数*/
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        //宽度为精准值或AT_MOST时 取wSpecSize
        if (wSpecMode == MeasureSpec.EXACTLY || wSpecMode == MeasureSpec.AT_MOST) {
            // EXACTLY and AT_MOST both take the full offered width; UNSPECIFIED gives a width of
            // 0.
            mWidth = wSpecSize;
        } else {
            mWidth = 0;
        }
        // AT_MOST and UNSPECIFIED heights get a default 10 dip bar thickness; only an EXACTLY
        // height is used directly as the thickness.
        if (hSpecMode == MeasureSpec.AT_MOST| hSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(10);
        } else {
            mHeight = hSpecSize;
        }
        // The reported height is eight bar thicknesses: the bar fills the sixth, which leaves five
        // above for the marker and caption and two below.
        setMeasuredDimension(mWidth, mHeight * 8);
    }

}
