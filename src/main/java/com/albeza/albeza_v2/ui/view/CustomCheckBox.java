/*
 * Draws a pill-shaped switch: a rounded track with a round knob that sits at the left end when off
 * and at the right end when on. Colors and the starting state come from XML attributes. Every size
 * is derived from the measured height and width on each draw. A press flips the state, notifies
 * the listener and redraws.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.albeza.common.lib.utils.AppContext;
import com.albeza.albeza_v2.AppResources;
import com.albeza.albeza_v2_gangshua.R;

public class CustomCheckBox extends View {
    private Context mContext;

    /**
     * 外部圆半径
     */
    private int outerRadius;
    /**
     * 内部圆半径
     */
    private int innerRadius;
    /**
     * 内外圆相差宽度
     */
    private int paddingTop;
    /**
     * 画布与画笔
     */
    private Canvas canvas;
    private Paint bgPaint;
    private Paint pointPaint;
    /**
     * 标记是否被选中
     */
    private boolean checked;
    /**
     * 选中时背景颜色
     */
    private int checkColor;

    /**
     * 未选中时背景颜色
     */
    private int unCheckColor;
    /**
     * 选中时小圆颜色
     */
    private int pointColor;
    /**
     * 未选中时小圆颜色
     */
    private int norPointColor;
    /**
     * Called only from a touch toggle, with the new state; setChecked does not call it.
     */
    private CheckChangeListener checkChangeListener;

    public CustomCheckBox(Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Attributes are read by index into the styleable array, falling back to app color
        // resources and to unchecked when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleables.CustomCheckBox);
        checkColor = a.getColor(1, AppContext.getColor(mContext, R.color.unify_bg));
        unCheckColor = a.getColor(4, AppContext.getColor(mContext, R.color.color_EEEEEE));

        pointColor = a.getColor(3, AppContext.getColor(mContext, R.color.white));
        norPointColor = a.getColor(2, AppContext.getColor(mContext, R.color.color_828282));

        checked = a.getBoolean(0, false);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Kept in a field because the draw helpers read it instead of taking a parameter, so they
        // only work during this call.
        this.canvas = canvas;
        //获取外部圆半径
        outerRadius = getMeasuredHeight() / 2;
        //获取内部圆半径
        paddingTop = getMeasuredHeight() / 6;
        // For a 60 px height: end radius 30, gap 10, knob radius 20.
        innerRadius = outerRadius - paddingTop;
        // Both paints are rebuilt on each draw so their colors follow the current state.
        initBgPaint();
        initPointPaint();
        drawFrame();
        if (checked) {
            drawCheckPoint();
        } else {
            drawUnCheckPoint();
        }
    }

    /**
     * 初始化背景画笔
     */
    private void initBgPaint() {
        bgPaint = new Paint();
        bgPaint.setColor(checked ? checkColor : unCheckColor);
        bgPaint.setStrokeWidth(10f);
        bgPaint.setAntiAlias(true);
    }

    private void initPointPaint() {
        pointPaint = new Paint();
        pointPaint.setColor(checked ? pointColor : norPointColor);
        pointPaint.setStrokeWidth(10f);
        pointPaint.setAntiAlias(true);
    }

    /**
     * 绘制背景
     */
    private void drawFrame() {
        //左边半弧
        RectF rectF = new RectF();
        // The track is a left half-disc, a middle rectangle and a right half-disc; for a 120 by 60
        // view they span x 0–60, 30–90 and 60–120.
        rectF.left = 0;
        rectF.right = getMeasuredHeight();
        rectF.top = 0;
        rectF.bottom = getMeasuredHeight();
        // Starting at 90° and sweeping 180° covers the left half. The paint fills, and a
        // half-circle arc closes along its diameter, so useCenter gives the same shape here and
        // below.
        canvas.drawArc(rectF, 90, 180, false, bgPaint);

        //中间矩形
        RectF rectF2 = new RectF();
        rectF2.left = outerRadius;
        rectF2.right = getMeasuredWidth() - outerRadius;
        rectF2.top = 0;
        rectF2.bottom = getMeasuredHeight();
        canvas.drawRect(rectF2, bgPaint);

        //后边半弧
        RectF rectF3 = new RectF();
        rectF3.left = getMeasuredWidth() - getMeasuredHeight();
        rectF3.right = getMeasuredWidth();
        rectF3.top = 0;
        rectF3.bottom = getMeasuredHeight();
        canvas.drawArc(rectF3, 270, 180, true, bgPaint);
    }

    /**
     * 绘制未选中时小圆点
     */
    private void drawUnCheckPoint() {
        // Off: knob centred in the left end cap, x = 30 for a 60 px height.
        canvas.drawCircle(getMeasuredHeight() / 2,
                getMeasuredHeight() / 2,
                innerRadius,
                pointPaint);
    }

    /**
     * 绘制选中时小圆点
     */
    private void drawCheckPoint() {
        // On: knob centred in the right end cap, x = 120 − 30 = 90 for a 120 by 60 view.
        canvas.drawCircle(getMeasuredWidth() - outerRadius,
                getMeasuredHeight() / 2,
                innerRadius,
                pointPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Toggles once per press, on the down event; the listener gets the new value before the
        // redraw is requested.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            checked = !checked;
            if (checkChangeListener != null) {
                checkChangeListener.onCheckChange(isChecked());
            }
            this.invalidate();
        }
        return super.onTouchEvent(event);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        this.invalidate();
    }

    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public interface CheckChangeListener {
        void onCheckChange(boolean isChecked);
    }
}
