/*
 * Draws a horizontal capsule-shaped track with a filled bar, a vertical marker line at the bar's
 * end and, below them, a rounded label with the integer progress that follows the bar's end.
 * Construction reads colours, sizes, initial progress and maximum from styled attributes, then
 * builds the paints from those values. onMeasure stores the width that all of onDraw's horizontal
 * geometry depends on. setProgress updates the shared value and posts a redraw.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.albeza.albeza_v2.AppResources;

public class HProgressBar extends View {


    private final  String TAG="HProgressBar";
    //背景部分
    private int mProgress_bg_color = 0xFFF3F4F9; //背景颜色,默认灰色
    //中轴设置
    private float mProgress_vline_height = 60.0F; //中轴高度
    //进度条部分
    private int mProgress_outline_color = 0xFFFFFFFF; //外边框颜色,默认白色
    /**
     * Set in onMeasure and read by onDraw; it is zero until the view has been measured.
     */
    private int mProgressWidth;//进度条宽度
    private int mProgress_color = 0xFFFFFFFF; //进度条标示颜色,默认白色
    //进度条圆形部分
    private int mProgress_circle_color = 0xFFD1F4DE; //进度条原型颜色
    //进度文字部分
    private int mProgress_text_color = 0xffffffff; //进度文字颜色色,默认白色
    private int mProgress_text_bg_color = 0x50ffffff; //进度文字背景颜色,默认半透明
    //各部分高度
    private  float mProgress_circle_height = 56.0F; //进度条圆形高度
    private  float mProgress_height = 40.0F; //进度条高度
    private  float mProgress_bar_height = 40.0F; //进度色块高度
    private  float mProgress_text_height = 35.0F; //进度文字高度
    //文字设置
    private  float mProgress_text_paddingH = 25.0F;//背景水平方向的padding
    private  float mProgress_text_paddingV = 0;//背景垂直方向的padding
    private  float mProgress_text_size = 32.0F;//文字大小

    private  float mMaxProgress = 100; //进度条最大值
    /**
     * Written by setProgress, possibly off the UI thread, and read in onDraw on the UI thread, so
     * volatile keeps the write visible there.
     */
    private volatile float mProgress_progress_bar = 0;//进度值

    private Paint mOutLinePaint;//边框画笔
    private Paint mProgressBgPaint;//进度条背景画笔
    private Paint mProgressPaint;//进度色块画笔
    private Paint mLinePain;//中轴画笔
    private Paint mCirClePaint;//进度色块圆形画笔
    private Paint mTextBgPain;//文字背景画笔
    private Paint mTextPain;//文字画笔

    GradientDrawable mRound= new GradientDrawable();
    /**
     * Every constructor reads the attributes and creates the paints through init.
     */
    public HProgressBar(Context context) {
        super(context);
        Log.d(TAG, "HProgressBar: 1");
        init(null);
    }

    public HProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d(TAG, "HProgressBar: 2");
        init(attrs);
    }

    private void init(AttributeSet attrs) {

       // Attributes must be read before the paints are built, because each paint copies its colour
       // and text size once at creation; later field changes never reach the paints.
       initDefStyleAttr(attrs);

        mOutLinePaint = new Paint();
        mOutLinePaint.setColor(mProgress_outline_color);
        mOutLinePaint.setAntiAlias(true);
        mOutLinePaint.setStrokeWidth(2);
        mOutLinePaint.setStyle(Paint.Style.STROKE);

        mProgressBgPaint = new Paint();
        mProgressBgPaint.setColor(mProgress_bg_color);
        mProgressBgPaint.setAntiAlias(true);

        mProgressPaint = new Paint();
        mProgressPaint.setColor(mProgress_color);
        mProgressPaint.setAntiAlias(true);

        mLinePain= new Paint();
        mLinePain.setColor(mProgress_color);
        mLinePain.setAntiAlias(true);
        mLinePain.setStrokeWidth(4);

        mCirClePaint = new Paint();
        mCirClePaint.setColor(mProgress_circle_color);
        mCirClePaint.setAntiAlias(true);

        mTextBgPain = new Paint();
        mTextBgPain.setColor(mProgress_text_bg_color);
        mTextBgPain.setAntiAlias(true);

        mTextPain = new Paint();
        mTextPain.setColor(mProgress_text_color);
        mTextPain.setAntiAlias(true);
        mTextPain.setTextSize(mProgress_text_size);
        mTextPain.setTextAlign(Paint.Align.CENTER);
        mTextPain.setTextSize(mProgress_text_size);

    }

    public HProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.d(TAG, "HProgressBar: 3");
        init(attrs);
    }



    private void initDefStyleAttr(AttributeSet attrs) {

        // With null attrs, as from the one-argument constructor, nothing is resolved and every
        // field keeps its default below.
        TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.Styleables.HProgress);

        mProgress_outline_color = a.getColor(10, mProgress_outline_color); //外边框颜色
        mProgress_color = a.getColor(7, mProgress_color); //进度条标示颜色
        mProgress_circle_color= a.getColor(5, mProgress_circle_color); //进度条原型颜色
        mProgress_text_color= a.getColor(13, mProgress_text_color); //进度文字颜色色
        mProgress_text_bg_color= a.getColor(12, mProgress_text_bg_color); //进度文字背景颜色

        // Each dimension is truncated to whole pixels by the int cast before being stored back in
        // a float field.
        mProgress_circle_height= (int)a.getDimension(6, mProgress_circle_height); //进度条圆形高度
        mProgress_height= (int)a.getDimension(8, mProgress_height); //进度条高度
        mProgress_bar_height = (int)a.getDimension(4, mProgress_bar_height); //进度色块高度
        mProgress_text_height= (int)a.getDimension(14, mProgress_text_height); //进度文字高度
        mProgress_text_size= (int)a.getDimension(17, mProgress_text_size);//文字大小
        mProgress_text_paddingH = (int)a.getDimension(15, mProgress_text_paddingH);//背景水平方向的padding
        mProgress_text_paddingV = (int)a.getDimension(16, mProgress_text_paddingV);//背景垂直方向的padding

        // Progress and maximum are read as integers, so fractional defaults are truncated.
        mProgress_progress_bar= (float)a.getInteger(11, (int)mProgress_progress_bar);// 当前初始进度
        mMaxProgress= (float)a.getInteger(9, (int)mMaxProgress); // 进度条最大值


    }

    /**
     * 重写该方法控制宽高大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // The spec size is taken whatever the measure mode, and the height spec is ignored; with
        // the defaults the height is 35 + 56 = 91.
        mProgressWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(mProgressWidth, (int)(mProgress_text_height+mProgress_circle_height)); //自定义View的宽度高度
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect;
        //画百分比文字背景
        rect = new Rect();
        // Measures the same integer string that is drawn later, so the label background fits the
        // text width.
        mTextPain.getTextBounds(String.valueOf(getProgress()),0,String.valueOf(getProgress()).length(),rect);
        int PercentageWidth = rect.width();
        int PercentageHeight = rect.height();

        // With the defaults (56 band, 40 track, 40 bar) the track starts at y = 8, the bar at y =
        // 8 and both at x = 28.
        float outline_start_y =  (mProgress_circle_height- mProgress_height) /2;
        float progress_start_y =  outline_start_y + (mProgress_height- mProgress_bar_height) /2 ;
        float outline_start_x = mProgress_circle_height/2;
        float progress_start_x = mProgress_circle_height/2 + (mProgress_height-mProgress_bar_height)/2;
        // This is a travel length, not a coordinate: the width minus both insets minus the bar's
        // zero-progress capsule. For a width of 500 it is 500 - 56 - 40 = 404.
        float progress_end_x = mProgressWidth - progress_start_x * 2 - mProgress_bar_height;
        float progress_cur_x = progress_start_x + mProgress_bar_height/2;

        // At 50 of 100 this gives 202, moving progress_cur_x from 48 to 250, the centre of the
        // bar's right end cap. A zero maximum turns this into an infinite or NaN float.
        float progress_cur_width = progress_end_x * getProgress() / mMaxProgress;
        progress_cur_x += progress_cur_width;  //当前进度位置

        float left = progress_cur_x - PercentageWidth/ 2 ;
        float rigth = progress_cur_x + PercentageWidth/ 2 ;

        float text_bg_start_x = 0;
        float text_bg_end_x = 0;

        // The label is centred on the bar end and padded by paddingH on each side. Near either
        // edge it is pinned flush to x = 0 or to the full width, keeping its size, so it never
        // leaves the view.
        if(left-mProgress_text_paddingH<0){
            text_bg_start_x = 0;
            text_bg_end_x = PercentageWidth + 2 * mProgress_text_paddingH;
        }else if(rigth+mProgress_text_paddingH>=mProgressWidth){
            text_bg_start_x = mProgressWidth - 2 * mProgress_text_paddingH - PercentageWidth;
            text_bg_end_x = mProgressWidth;
        }else{
            text_bg_start_x = left-mProgress_text_paddingH;
            text_bg_end_x = rigth+mProgress_text_paddingH;
        }

        // The label sits just below the top band, with its corner radius at half its height, which
        // gives full semicircular ends.
        RectF text_bg_Rect = new RectF(text_bg_start_x, mProgress_circle_height, text_bg_end_x, mProgress_circle_height + mProgress_text_height);
        canvas.drawRoundRect(text_bg_Rect,mProgress_text_height/2, mProgress_text_height/2, mTextBgPain);

        Paint.FontMetrics fontMetrics = mTextPain.getFontMetrics();
        // Moves the baseline so the glyphs' ascent-to-descent box is centred on the label's
        // vertical middle.
        float baseline = mProgress_circle_height + mProgress_text_height/2 + (fontMetrics.descent-fontMetrics.ascent)/2 - fontMetrics.descent;
        canvas.drawText(getProgress()+"", (text_bg_start_x+text_bg_end_x)/2, baseline, mTextPain);


        //画外边框
        RectF outline_rect = new RectF(outline_start_x, outline_start_y, mProgressWidth - outline_start_x, outline_start_y + mProgress_height);
        canvas.drawRoundRect(outline_rect,mProgress_height/2,mProgress_height/2,mOutLinePaint);
        //画进度条背景
        RectF bg_rect = new RectF(outline_start_x, outline_start_y, mProgressWidth - outline_start_x, outline_start_y + mProgress_height);
        canvas.drawRoundRect(bg_rect,mProgress_height/2,mProgress_height/2,mProgressBgPaint);
        //画进度条色块
        RectF progress_rect = new RectF(progress_start_x, progress_start_y, progress_start_x + mProgress_bar_height+ progress_cur_width, progress_start_y + mProgress_bar_height);
        canvas.drawRoundRect(progress_rect,mProgress_bar_height/2,mProgress_bar_height/2,mProgressPaint);
        //画中轴线

        float center_x = progress_start_x + mProgress_bar_height + progress_cur_width;
        float center_y = mProgress_vline_height;
        float center_stop = 0;
        // The line runs from y = mProgress_vline_height up to the top of the view, so it crosses
        // the track and stops above the label.
        canvas.drawLine(center_x, center_y, progress_start_x + mProgress_bar_height + progress_end_x * getProgress() / mMaxProgress,center_stop,mLinePain);


    }




    public int getProgress() {

        // The stored float is truncated toward zero; this value is both drawn and used for the bar
        // length.
        return (int)mProgress_progress_bar;
    }

    /**
     *  设置进度，刷新界面调用postInvalidate()能在非UI线程刷新
     * */
    public  void setProgress(int progress) {
        // Only the upper bound is checked. A negative value is stored, and it places the bar end
        // and label left of the start.
        if (progress > mMaxProgress) {
            throw new RuntimeException("progress mast less than  mMaxProgress");
        }
        this.mProgress_progress_bar = progress;
        this.postInvalidate();   //刷新View重新onDraw
    }


    /**
     * This does not request a redraw, and the current progress is not checked against the new
     * maximum; the change shows on the next draw.
     */
    public void setmMaxProgress(int max) {
        this.mMaxProgress = max;
    }

}
