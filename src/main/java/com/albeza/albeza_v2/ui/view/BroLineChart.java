/*
 * Draws a line chart of string-encoded numbers on a plain View. Callers pass values through
 * setDatas, a vertical scale through one of the setMax overloads, and optional axis labels, and
 * each setter that calls invalidate leads to onDraw. onDraw rebuilds the paints, sizes the x axis
 * and margins from the measured size and the label text widths, and maps each value to a Point. It
 * hands those points to drawScrollLine for the curved line and filled area, then draws hollow
 * dots, value labels and x labels over them. setDatas shifts negative data up by its minimum and
 * setMax(String[]) widens the scale by the same amount, so both should get the same values.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.albeza_v2.AppResources;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BroLineChart extends View {

    private Paint asixPaint;
    private Paint linePaint;
    private Paint pointPaint;
    private Paint textPaint;
    private Paint shaderPaint;
    private Paint mPointPaint;
    private Paint gridPaint;
    private Paint mTextPaint;

    private int xAsixLength;//X轴长度
    private int yAsixLength;//Y轴长度

    /**
     * Starts empty, so onDraw draws only the axis until setDatas is called; entries are kept as
     * given and parsed again on every draw, so each must be a number Double.parseDouble accepts.
     */
    private String[] datas = {};//数据的字符串数组
    /**
     * Filled only when the last setDatas saw a negative minimum, and onDraw reads it only in that
     * case: {"-20","10"} gives min -20 and {"0.0","30.0"}, so the lowest value sits on the x axis.
     */
    private String[] minDatas;//当数据有负数时，需统一加上最小的负数的绝对值。这里保存加上正数后的数组
    private List<String> yString = new ArrayList<>();//Y轴附属字符串的集合
    private List<String> xString = new ArrayList<>();//X轴附属字符串的集合

    private int offsetLeft;// 偏移量

    private Shader mShader;
    /**
     * Every setter keeps this above zero, so the division that maps values to y positions in
     * onDraw never divides by zero; a value equal to it reaches the top margin.
     */
    private double max = 100;//Y轴的最大值
    /**
     * Minimum of the last data given to setDatas; a negative value switches onDraw to the shifted
     * minDatas.
     */
    private double min = 0;//Y轴的最小值
    private int marginBottom = 100;//底部边距的像素
    /**
     * Recomputed in onDraw from the text height only when yLabel is non-empty; otherwise it keeps
     * its last value, 0 at first.
     */
    private int marginTop = 0;//顶部边距的像素
    private int marginLeft = 10;//左边距的像素
    /**
     * Both point margins are overwritten on each draw from the end labels' text widths, so these
     * starting values never reach the layout.
     */
    private int pointMarginLeft = 20;// 点的横向边距的像素
    private int pointMarginRight = 20;// 点的横向边距的像素

    private boolean showGrid = false;//是否显示格子
    private int radius = 8;//空心圆点的半径

    private int xTextSize = 30;//X轴附属字的大小
    private int pointTextSize = 25;//点上的数据字的大小
    private String xLabel = "";
    private String yLabel = "";

    private float textWidth;//当前绘制文字的宽度

    /**
     *  负数显示
     */
    private Boolean showMinus = false;

    /**
     * Y坐标 金额是否需要单位转换  元/万元
     */
    private boolean yLabelToDouble = false;

    private Context mContext;


    private int lineColor;

    private int xTextColor;
    private int yTextColor;
    private int asixColor;

    private int pointColor;
    private int pointTextColor;
    private int girdColor;
    private int shaderColor;

    /**
     * 当调用布局的时候，此构造方法会被执行（在代码中new出来时由单参构造方法调用）
     */
    public BroLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 在布局中使用这个view的时候，参数attrs就是设置的一些属性值集合
        // 这里需要从这个集合中把我们设置的属性值都读取出来，然后赋给相应的成员
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.Styleables.BroLineChart);
        // Attributes are read by position in the styleable array, so each index must match that
        // array's order; an absent attribute falls back to the given color or size, and text sizes
        // are raw pixel integers.
        showGrid = ta.getBoolean(7, false);
        lineColor = ta.getColor(1, AppContext.getColor(mContext, R.color.brolinechart_line_color));
        xTextColor = ta.getColor(10, AppContext.getColor(mContext, R.color.color_9197A6));
        yTextColor = ta.getColor(13, AppContext.getColor(mContext, R.color.color_9197A6));
        asixColor = ta.getColor(0, AppContext.getColor(mContext, R.color.color_DCDFE8));
        pointColor = ta.getColor(5, AppContext.getColor(mContext, R.color.brolinechart_line_color));
        pointTextColor = ta.getColor(8, AppContext.getColor(mContext, R.color.color_333333));
        girdColor = ta.getColor(2, AppContext.getColor(mContext, R.color.color_E9EDF5));
        shaderColor = ta.getColor(6, AppContext.getColor(mContext, R.color.brolinechart_line_color));
        xTextSize = ta.getInteger(11, xTextSize);
        pointTextSize = ta.getInteger(4, pointTextSize);
        // getString yields null for an absent attribute; onDraw tests both labels with
        // TextUtils.isEmpty, which accepts null.
        xLabel = ta.getString(9);
        yLabel = ta.getString(12);
    }

    public BroLineChart(Context context) {
        // Null attributes make every TypedArray getter return the default passed to it.
        this(context, null);
    }

    //设置数据
    public void setDatas(String[] values) {
        {
            // Null or empty input keeps the previous data and scale and skips the redraw.
            if (values == null || values.length <= 0) {
                return;
            }

            // A non-numeric entry throws NumberFormatException from string2Double before any field
            // changes.
            min = Collections.min(string2Double(values));

            datas = new String[values.length];
            if (min < 0) {
                minDatas = new String[values.length];
            }

            for (int i = 0; i < values.length; i++) {
                if (min < 0) {
                    // Subtracting the negative minimum adds its absolute value, so the smallest
                    // entry becomes 0.0; String.valueOf of a finite double contains a dot, which
                    // sends onDraw down its Double.parseDouble branch.
                    minDatas[i] = String.valueOf((Double.parseDouble(values[i]) - min));
                }
                datas[i] = values[i];
            }

            invalidate();
        }
    }

    //设置Y轴的附属字符串
    public void setYString(List<String> yString) {
        // The entries are copied into the chart's own list, so later changes to the caller's list
        // do not reach it; a null argument throws from addAll.
        this.yString.clear();
        this.yString.addAll(yString);
        invalidate();
    }
    /**
     * Labels are drawn under the point with the same index; labels past the data count are ignored
     * and missing ones leave that point unlabeled.
     */
    public void setXString(List<String> yString) {
        this.xString.clear();
        this.xString.addAll(yString);
        invalidate();
    }
    public double getMax() {
        return max;
    }
    //设置Y轴的最大值
    public void setMax(int max) {
        // Zero or negative values keep the previous scale, but a redraw still happens.
        if (max > 0) {
            this.max = max;
        }
        invalidate();
    }
    //设置Y轴的最大值
    public void setMax(String max) {
        // A value with a dot is parsed as a double and one without as an int, so "2.5" gives 2.5
        // and "250" gives 250; empty input or a result of zero or less falls back to 100.
        if (!TextUtils.isEmpty(max)) {
            if (max.contains(".")) {
                this.max = Double.parseDouble(max);
            } else {
                this.max = Integer.parseInt(max);
            }
        }
        if (this.max <= 0) {
            this.max = 100;
        }
        invalidate();
    }
    public Boolean getShowMinus() {
        return showMinus;
    }
    /**
     *  是否显示负数
     */
    public void setShowMinus(Boolean showMinus) {
        // Only setMax(String[]) reads this, so it must be set before that call to affect clamping;
        // it does not request a redraw.
        this.showMinus = showMinus;
    }
    public void setMax(String[] datas) {
        // When negatives are hidden, negative entries are overwritten with "0" or "0.00" in the
        // caller's own array, so the caller sees the change and the min and max below see no
        // negatives.
        if (!showMinus) {
            for (int i = 0; i < datas.length; i++) {
                if (0 > Float.parseFloat(datas[i])) {
                    if (datas[i].contains(".")) {
                        datas[i] = "0.00";
                    } else {
                        datas[i] = "0";
                    }
                }
            }
        }

        if (datas == null || datas.length <= 0) {
            return;
        }
        //正负实际值
        List<Double> posNagList = this.string2Double(datas);
        //计算最小值
        double min = Collections.min(posNagList);

        //计算最大值
        double max = Collections.max(posNagList);
        //基点
        if (min < 0) {
            // With a negative minimum the scale is the full range, matching the shift setDatas
            // applies: {-20, 10} gives 30, so the shifted top value 30 reaches the top of the
            // plot.
            this.max = max - min;
        } else if (max == 0) {
            // A maximum of zero with no negatives would give a zero scale, so 100 is used instead.
            this.max = 100;
        } else {
            // Otherwise a fifth is added as headroom above the highest point: a maximum of 50
            // gives 60.
            this.max  = max + max/5;
        }

        invalidate();
    }
    //字符串数组转浮点集合
    public List<Double> string2Double(String[] str) {
        // Returns null rather than an empty list; the callers here check for empty input first,
        // since Collections.min would fail on null.
        if (str == null || str.length == 0) {
            return null;
        }
        List<Double> list = new ArrayList<>();
        for (String value : str) {
            double num = Double.parseDouble(value);
            list.add(num);
        }
        return list;
    }

    public String getxLabel() {
        return xLabel;
    }
    /**
     * No invalidate here or in setShowGrid, so the change appears on the next draw.
     */
    public void setxLabel(String xLabel) {
        this.xLabel = xLabel;
    }

    public String getyLabel() {
        return yLabel;
    }
    /**
     * Y坐标文案
     */
    public void setyLabel(String yLabel) {
        this.yLabel = yLabel;
        invalidate();
    }

    public boolean isyLabelToDouble() {
        return yLabelToDouble;
    }

    public void setyLabelToDouble(boolean yLabelToDouble) {
        this.yLabelToDouble = yLabelToDouble;
        invalidate();
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    /**
     * Runs at the start of each onDraw, so the paints always follow the current color and size
     * fields.
     */
    private void initPaint() {
        asixPaint = new Paint();
        asixPaint.setColor(asixColor);
        asixPaint.setStrokeWidth(5);
        asixPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(xTextColor);
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(xTextSize);
        textPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(pointTextColor);
        mTextPaint.setStrokeWidth(3);
        mTextPaint.setTextSize(pointTextSize);
        mTextPaint.setAntiAlias(true);

        gridPaint = new Paint();
        gridPaint.setColor(girdColor);
        gridPaint.setStrokeWidth(3);
        gridPaint.setAntiAlias(true);

        pointPaint = new Paint();
        pointPaint.setColor(pointColor);
        pointPaint.setStrokeWidth(10);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setAntiAlias(true);

        mPointPaint = new Paint();
        mPointPaint.setColor(AppContext.getColor(mContext, R.color.white));
        mPointPaint.setStrokeWidth(3);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(10);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);

        shaderPaint = new Paint();
        shaderPaint.setAntiAlias(true);
        shaderPaint.setAlpha(18);

    }

    /**
     * Pixel position of each data value, rebuilt on each draw and read by drawScrollLine and the
     * dot loop.
     */
    private Point mPoints[];

    @Override
    protected void onDraw(Canvas canvas) {
        initPaint();

        // The axis starts at the full measured width and is shortened first by the x label, then
        // by the point margins.
        xAsixLength = this.getMeasuredWidth();

        Logger.d("===============onDraw::getMeasuredWidth" + getMeasuredWidth());

        Logger.d("===============onDraw::getMeasuredWidth" + getMeasuredWidth());

        Logger.d("currPointX =getMeasuredWidth" + getMeasuredWidth());

        //画X轴上附属的字符串
        if (!TextUtils.isEmpty(xLabel)) {
            float xLabelLength = textPaint.measureText(xLabel);
            canvas.drawText(xLabel, xAsixLength - xLabelLength, this.getMeasuredHeight()
                    - marginBottom - 10, textPaint);
            // The x label sits at the right end just above the axis, so the axis stops 2 px short
            // of it.
            xAsixLength = xAsixLength - (int) xLabelLength - 2;
        }

        if (!TextUtils.isEmpty(yLabel)) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

            // The y label's line height plus 60 px becomes the top margin, and the label baseline
            // is placed at a third of it.
            marginTop = (int) (fontMetrics.bottom - fontMetrics.top + 60);
            canvas.drawText(yLabel, marginLeft,
                    marginTop / 3, textPaint);
        }

        canvas.drawLine(0, this.getMeasuredHeight() - marginBottom, xAsixLength,
                this.getMeasuredHeight() - marginBottom, asixPaint);

        if (datas != null && datas.length > 0) {
            // Plot height between the x axis and the top margin: a value of 0 lands on the axis
            // and a value equal to max on marginTop.
            yAsixLength = this.getMeasuredHeight() - marginBottom - marginTop;

            // 根据首个点的数据文字宽度计算左侧留白，超过一万时按万元显示
            String currPointXLeft;
            if(Double.parseDouble(datas[0]) >= 10000.0){
                currPointXLeft = MoneyUtils.formatAmount((Double.parseDouble(datas[0]) / 10000.0) + "");
            }else {
                currPointXLeft = String.valueOf(datas[0]);
            }
            int currPointXLeftLen = (int) mTextPaint.measureText(currPointXLeft);
            // xString may be empty or shorter than datas; the label loop further down draws
            // only the labels it holds.
            int xTextWidth = xString.isEmpty() ? 0 : (int) mTextPaint.measureText(xString.get(0));
            Logger.d("currPointX pointMarginLeft=" + pointMarginLeft);
            // The left inset is the wider of the first value text and the first x label; two
            // thirds of it becomes the first point's x.
            pointMarginLeft = currPointXLeftLen > xTextWidth ? currPointXLeftLen : xTextWidth;
            Logger.d("currPointX pointMarginLeft=" + pointMarginLeft);

            // 根据最后一个点的数据文字宽度计算右侧留白，超过一万时按万元显示
            String currPointXRight;
            if(Double.parseDouble(datas[datas.length-1]) >= 10000.0){
                currPointXRight = MoneyUtils.formatAmount((Double.parseDouble(datas[datas.length-1]) / 10000.0) + "");
            }else {
                currPointXRight = String.valueOf(datas[datas.length-1]);
            }
            int currPointXRightLen = (int) mTextPaint.measureText(currPointXRight);
            xTextWidth = xString.isEmpty() ? 0 : (int) mTextPaint.measureText(xString.get(0));
            pointMarginRight = currPointXRightLen > xTextWidth ? currPointXRightLen : xTextWidth;

            offsetLeft = marginLeft;

            // Example: width 600 and insets 60 and 90 leave 600 - 40 - 60 = 500 px; with 6 values
            // cellWidth is 100, so points fall at x = 40, 140, …, 540.
            xAsixLength = xAsixLength - pointMarginLeft * 2/3 - pointMarginRight * 2/3;
            // A single value has no spacing, so its point sits at the left inset.
            int cellWidth = datas.length > 1 ? xAsixLength / (datas.length - 1) : 0;

            mPoints = new Point[datas.length];

            //求出每个X坐标的值
            for (int i = 0; i < datas.length; i++) {
                int currPointX = pointMarginLeft * 2/3 + cellWidth * i;
                Logger.d("currPointX =" + currPointX);
                double value;
                if (min < 0) {
                    if (minDatas[i].contains(".")) {
                        value = Double.parseDouble(minDatas[i]);
                    } else {
                        value = Integer.parseInt(minDatas[i]);
                    }
                } else {
                    if (datas[i].contains(".")) {
                        value =  Double.parseDouble(datas[i]);
                    } else {
                        value = Integer.parseInt(datas[i]);
                    }
                }
                //求出每个点的Y坐标
                int currPointY = (int) (yAsixLength - value * yAsixLength / max + marginTop);
                mPoints[i] = new Point(currPointX, currPointY);
                // Grid lines are vertical, one per point, from the axis up to half the top margin.
                if (showGrid) {
                    //画格子
                    canvas.drawLine(currPointX, this.getMeasuredHeight() - marginBottom, currPointX,
                            marginTop / 2, gridPaint);
                }
            }
            //画折线及渐变背景
            drawScrollLine(canvas);

            for (int i = 0; i < datas.length; i++) {

                //画点
                canvas.drawCircle(mPoints[i].x, mPoints[i].y - 2, radius, pointPaint);


                canvas.drawCircle(mPoints[i].x, mPoints[i].y - 2, radius, mPointPaint);

                //画出每个点对应的数据字符串
                double currData = Double.parseDouble(datas[i]);
                String currDataString = "";
                    // With yLabelToDouble each value is shown in ten-thousands: 25000 / 10000 =
                    // 2.5 is passed to truncateAndStrip.
                    if (yLabelToDouble) {
                        currDataString = BigDecimalUtils.truncateAndStrip(String.valueOf(currData / 10000));
                    } else {
                        if (datas[i].contains(".")) {
                            currDataString= BigDecimalUtils.truncateAndStrip(datas[i]);
                        } else {
                            currDataString= BigDecimalUtils.truncateAndStrip(datas[i]);
                        }
                    }

                textWidth = this.mTextPaint.measureText(currDataString);
                // End labels stay on screen: the first is pinned to x = 2 when centring would
                // cross the left edge, and the last is right-aligned to the view width when it
                // would cross the right edge; all sit 30 px above their point.
                if (i == 0) {
                    if(mPoints[i].x - textWidth/2.0f < 0) {
                        canvas.drawText(currDataString, 2, mPoints[i].y - 30, mTextPaint);
                    }else {
                        canvas.drawText(currDataString, mPoints[i].x - textWidth/2.0f, mPoints[i].y - 30, mTextPaint);
                    }
                } else if (i == datas.length - 1) {
                    if(mPoints[i].x + textWidth/2.0f > this.getMeasuredWidth()) {
                        canvas.drawText(currDataString, this.getMeasuredWidth() - textWidth, mPoints[i].y - 30, mTextPaint);
                    }else {
                        canvas.drawText(currDataString, mPoints[i].x - textWidth/2.0f, mPoints[i].y - 30, mTextPaint);
                    }
                } else {
                    canvas.drawText(currDataString, mPoints[i].x - textWidth/2.0f, mPoints[i].y - 30, mTextPaint);
                }

                //画出每个点下的横坐标数据
                if (xString != null && i < xString.size()) {
                    textWidth = this.textPaint.measureText(xString.get(i));
                    canvas.drawText(xString.get(i), mPoints[i].x - textWidth/2.0f, this.getMeasuredHeight() - marginBottom / 2, textPaint);
                }


            }
        }
    }

    /**
     * 画折线及渐变背景
     */
    private void drawScrollLine(Canvas canvas) {
        // Each pair of neighbours becomes one cubic segment whose control points share the
        // midpoint x and keep each end's y, so the curve leaves and enters each point level:
        // (40,150) to (140,50) uses controls (90,150) and (90,50).
        for (int i = 0; i < mPoints.length - 1; i++) {
            Point current_point = mPoints[i];
            Point next_point = mPoints[i + 1];
            int wt = (current_point.x + next_point.x) / 2;
            Point point3 = new Point();
            Point point4 = new Point();
            point3.y = current_point.y;
            point3.x = wt;
            point4.y = next_point.y;
            point4.x = wt;
            Path path = new Path();
            path.moveTo(current_point.x, current_point.y);
            path.cubicTo(point3.x, point3.y, point4.x, point4.y, next_point.x, next_point.y);

            // The stroke is drawn before the path is extended, so only the curve gets the line
            // paint.
            canvas.drawPath(path, linePaint);

            //背景渐变色
            path.lineTo( mPoints[i + 1].x, this.getMeasuredHeight() - marginBottom - 1);
            path.lineTo(mPoints[i].x, this.getMeasuredHeight() - marginBottom - 1);
            path.lineTo(mPoints[i].x, mPoints[i].y);
            path.close();

            // The gradient runs vertically from the segment's start point to the axis, with the
            // same color at both stops.
            mShader = new LinearGradient(
                    mPoints[i].x, mPoints[i].y,
                    mPoints[i].x, this.getMeasuredHeight() - marginBottom,
                    new int[]{AppContext.getColor(mContext, R.color.unify_bg),AppContext.getColor(mContext, R.color.unify_bg)}, null, Shader.TileMode.CLAMP);
            shaderPaint.setShader(mShader);
            canvas.drawPath(path, shaderPaint);

        }
    }

}
