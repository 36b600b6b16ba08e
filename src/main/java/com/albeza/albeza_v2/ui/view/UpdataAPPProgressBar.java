/*
 * A custom View that draws a horizontal rounded progress bar with a text label above it. The
 * constructor chain reads styled attributes into the fields, then creates the one Paint that all
 * drawing shares. Each onDraw recomputes the track and filled rectangles from the current size,
 * padding, progress and max. It then paints the track, the filled part, a square filler and the
 * label text. The setters change state and call invalidate so the next frame reflects it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.albeza.albeza_v2.AppResources;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

/**
 * 自定义进度条控件（自更新）
 */
public class UpdataAPPProgressBar extends View {

    private Paint mPaint;
    private String text = "";
    private float mMax = 100;
    private float mProgress = 0;
    /**
     * Field initializers run after the View super constructor and before initAttrs, so these
     * default colors are ready when the attributes are read.
     */
    private final int DEFAULT_FINISHED_COLOR = getResources().getColor(R.color.color_0182ff);
    private final int DEFAULT_UNFINISHED_COLOR = getResources().getColor(R.color.color_ebebeb);
    private int mReachedBarColor;
    private int mUnreachedBarColor;
    private int mTextColor;
    private float mBarHeight;
    private String mSuffix = "%";
    private String mPrefix = "";
    private RectF mUnreachedRectF = new RectF(0, 0, 0, 0);
    private RectF mReachedRectF = new RectF(0, 0, 0, 0);
    private boolean mTextVisibility;
    private LinearGradient linearGradient;

    public UpdataAPPProgressBar(Context context) {
        this(context, null);
    }

    public UpdataAPPProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdataAPPProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        // 初始化画笔
        initPainters();
    }

    /**
     * 初始化资源
     *
     * @param context 上下文
     * @param attrs   资源文件
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        //获取资源数组
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleables.UpdataAPPProgressBar);
        //所有属性比编辑就传默认值
        mMax = typedArray.getInteger(1, (int) mMax);
        // The indices are positions in the styleable array, and each default is the field's
        // starting value. getInteger yields whole numbers, so fractional progress can only come
        // from setProgress.
        mProgress = typedArray.getInteger(3, (int) mProgress);
        mReachedBarColor = typedArray.getColor(4, DEFAULT_FINISHED_COLOR);
        mUnreachedBarColor = typedArray.getColor(8, DEFAULT_UNFINISHED_COLOR);
        mTextColor = typedArray.getColor(6, DEFAULT_UNFINISHED_COLOR);
        // An attribute that is missing or empty keeps the current default, so the suffix stays "%"
        // and the prefix stays "".
        mSuffix = TextUtils.isEmpty(typedArray.getString(5)) ? mSuffix : typedArray.getString(5);
        mPrefix = TextUtils.isEmpty(typedArray.getString(2)) ? mPrefix : typedArray.getString(2);
        //设置进度条高度默认
        mBarHeight = typedArray.getDimension(0, dp2px(10));
        mTextVisibility = typedArray.getBoolean(7, true);
        typedArray.recycle();
    }

    /**
     * 初始化画笔
     */
    private void initPainters() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The Paint is created once and only its color and text size change between draws, so
        // every drawing step must set the color it needs first.
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        calculateDrawRectFWithoutProgressText();
        //画笔色设置为未完成颜色
        mPaint.setColor(mUnreachedBarColor);
        //画未完成的进度框
        canvas.drawRoundRect(mUnreachedRectF, mBarHeight / 2, mBarHeight / 2, mPaint);
        //画笔设置为完成后颜色
        mPaint.setColor(mReachedBarColor);
        //画笔完成后框
        canvas.drawRoundRect(mReachedRectF, mBarHeight / 2, mBarHeight / 2, mPaint);
        //画过度颜色到文字之间

        float curentValue = getProgress() / getMax();
        // The thresholds are fractions of the track width. With a width of 400 and a bar height of
        // 20, minValue = 10/400 = 0.025 and maxValue = 395/400 = 0.9875.
        float minValue =  (mBarHeight / 2)/(mUnreachedRectF.right-mUnreachedRectF.left);
        float maxValue = (((mUnreachedRectF.right-mUnreachedRectF.left)-(mBarHeight / 4)))/(mUnreachedRectF.right-mUnreachedRectF.left);
        Logger.d("====curentValue:"+curentValue+"======::minValue::"+minValue+"========maxValue:"+maxValue);
        if (curentValue>minValue && curentValue<maxValue) {
            // The plain rectangle starts one corner radius in from the left and covers the rounded
            // right end of the filled bar, so that end looks square while progress is between the
            // two thresholds.
            RectF excessiveRectF = new RectF(mReachedRectF.left+(mBarHeight / 2), mReachedRectF.top, mReachedRectF.right, mReachedRectF.bottom);
            canvas.drawRect(excessiveRectF, mPaint);
        }
        //画文本
        mPaint.setColor(mTextColor);
        // The text size is 60% of the bar height, and the baseline sits 10dp above the bar's top.
        mPaint.setTextSize(mBarHeight*0.6f);
        String text = getText();
        float textWidth = mPaint.measureText(text);
        // The label goes inside the filled bar's right end only when the text is visible, progress
        // is positive and the filled part reaches past the text width. Otherwise it is drawn 10dp
        // to the right of the filled end.
        if(mTextVisibility && getProgress() > 0 && mReachedRectF.right >  textWidth ) {
            if (curentValue<minValue) {
                canvas.drawText(text, mReachedRectF.right + dp2px(10), (int) (mReachedRectF.top - dp2px(10)), mPaint);
            }else {
                canvas.drawText(text, mReachedRectF.right-textWidth-(mBarHeight*0.4f), (int) (mReachedRectF.top - dp2px(10)), mPaint);
            }
        }else {
            canvas.drawText(text, mReachedRectF.right + dp2px(10), (int) (mReachedRectF.top - dp2px(10)), mPaint);
        }
    }

    /**
     * Only AT_MOST (wrap_content) dimensions are replaced, with a raw 200px. EXACTLY and
     * UNSPECIFIED keep the size measured by super.onMeasure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //宽度和高度都是wrap_content
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            //设置宽和高都是200px
            setMeasuredDimension(200, 200);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //设置宽200px
            setMeasuredDimension(200, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //设置高200px
            setMeasuredDimension(widthSize, 200);
        }
    }

    private LinearGradient getLinearGradient() {
        if (linearGradient == null){
            // The gradient is built once and cached, so later changes to width, height or colors
            // do not rebuild it.
            linearGradient = new LinearGradient(getPaddingLeft(),0,getWidth()/2,mBarHeight,new int[]{mReachedBarColor,mReachedBarColor},null,Shader.TileMode.CLAMP);
        }
        return linearGradient;
    }

    /**
     * 计算绘制区
     */
    private void calculateDrawRectFWithoutProgressText() {
        mReachedRectF.left = getPaddingLeft();
        // Both rectangles share a top and bottom so that the bar's bottom edge sits 10dp above the
        // view's bottom.
        mReachedRectF.top = (getHeight() - dp2px(10)) - mBarHeight;
        // The filled width is the padded width scaled by progress/max. With a width of 420,
        // padding of 10 on each side, max 100 and progress 25, right = 400/100*25 + 10 = 110.
        mReachedRectF.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (getMax() * 1.0f) * getProgress() + getPaddingLeft();
        mReachedRectF.bottom = getHeight()-dp2px(10);
        //进度条底层
        mUnreachedRectF.left = getPaddingLeft();
        mUnreachedRectF.top = (getHeight() - dp2px(10)) - mBarHeight;
        mUnreachedRectF.right = getWidth() - getPaddingRight();
        mUnreachedRectF.bottom = getHeight()-dp2px(10);

    }


    public float getMax() {
        return mMax;
    }

    public float getProgress() {
        return mProgress;
    }

    /**
     * Progress that is already stored is kept as is; only later setProgress calls are clamped
     * against the new max.
     */
    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(float progress) {
        mProgress = checkProgress(progress);
        invalidate();
    }

    /**
     * 设置进度条高度（单位px）
     */
    public void setProgressBarHeight(float progressBarHeight) {
        this.mBarHeight = progressBarHeight;
        invalidate();
    }

    /**
     * 设置绘制文本
     *
     * @param text 文本
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * Clamps to the range [0, mMax]. For example, with max 100, an input of 150 becomes 100 and -5
     * becomes 0.
     */
    private float checkProgress(float progress) {
        progress = progress < 0 ? 0 : progress;
        progress = progress > mMax ? mMax : progress;
        return progress;
    }

    private int dp2px(float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2, dp2px(10)
        // computes 20.5 and returns 20.
        return (int) (dpVal * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public String getText() {
        return text;
    }
}
