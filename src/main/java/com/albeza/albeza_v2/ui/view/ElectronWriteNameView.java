/*
 * Records finger strokes as one Path on a view of fixed pixel size and repaints it over a solid
 * background. onTouchEvent builds the path and counts finished strokes in intNum, and onDraw
 * paints the background colour and then the path. cleanSignStatus empties the path and the signed
 * flag. isSignOk needs both the flag and at least one finished stroke.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 电子签名板：固定宽高，手指划过即记录笔画；setDrawable(false) 时不接收书写。
 * intNum 为已写下的笔画数，isSignOk() 在至少写下一笔后为 true。
 */
public class ElectronWriteNameView extends View {

    /** 已写笔画数 */
    public int intNum = 0;

    private final int viewWidth;
    private final int viewHeight;
    private final Path path = new Path();
    private final Paint paint = new Paint();
    private int backgroundColor = Color.WHITE;
    private boolean drawable = true;
    private boolean signed = false;
    private float lastX;
    private float lastY;

    public ElectronWriteNameView(Context context, int width, int height) {
        super(context);
        this.viewWidth = width;
        this.viewHeight = height;
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(8f);
    }

    public void setDrawBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setDrawable(boolean drawable) {
        this.drawable = drawable;
    }

    /** 清除签名状态 */
    public void cleanSignStatus() {
        signed = false;
        path.reset();
        invalidate();
    }

    public boolean isSignOk() {
        return signed && intNum > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so the view is always the width and height
        // passed to the constructor.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawable) {
            // Returning false leaves the gesture to the parent, so nothing is drawn or counted
            // while disabled.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the stroke by using the last touch point as the control point and the
                // midpoint as the end, e.g. last (10,10) and now (20,30) curve to (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                signed = true;
                break;
            case MotionEvent.ACTION_UP:
                // Joins the last midpoint to the lift point; a tap with no move also counts as a
                // stroke here.
                path.lineTo(x, y);
                signed = true;
                intNum++;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
