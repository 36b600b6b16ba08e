/*
 * Draws a vertical list of names centred on one selected row and lets a vertical drag change that
 * selection. The selected index is the single state shared by drawing, touch handling and the
 * getters; drags move it in whole rows and clamp it to the list. A listener hears selecting each
 * time the index changes during a drag and endSelect on release or cancel, both with the index and
 * the row's name.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.albeza.albeza_v2.model.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel-style picker of RequestParams names: the middle row is the selected one; dragging moves
 * the selection row by row, and releasing reports it through OnSelectListener.endSelect.
 */
public class ScrollerDataPicker extends View {

    public interface OnSelectListener {
        /**
         * id receives the row index, and text receives the row's name or an empty string.
         */
        void endSelect(int id, Object text);

        void selecting(int id, Object text);
    }

    private static final int VISIBLE_ROWS = 5;

    /**
     * The view's own list, filled by setData; the caller's list is copied, so later adds or
     * removes in it are not seen.
     */
    private final List<RequestParams> data = new ArrayList<>();
    private int selected = 0;
    private OnSelectListener onSelectListener;
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private float downY;
    /**
     * Selection at the start of the drag; moves are measured from it, not from the previous move
     * event.
     */
    private int downSelected;

    public ScrollerDataPicker(Context context) {
        this(context, null);
    }

    public ScrollerDataPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollerDataPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(Color.parseColor("#999999"));
        normalPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(textSize * 1.1f);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<RequestParams> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selected = 0;
        invalidate();
    }

    /**
     * Selects the row at index (kept inside the list).
     */
    public void setDefault(int index) {
        if (data.isEmpty()) {
            selected = 0;
        } else {
            // Clamps into range, e.g. with 3 rows index 7 selects 2 and -1 selects 0.
            selected = Math.max(0, Math.min(index, data.size() - 1));
        }
        invalidate();
    }

    public int getListSize() {
        return data.size();
    }

    public RequestParams getSelectedItem() {
        if (selected < 0 || selected >= data.size()) {
            return null;
        }
        return data.get(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    private String textAt(int index) {
        RequestParams p = data.get(index);
        return p == null || p.getName() == null ? "" : p.getName();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five 40 dp rows, e.g. 400 px at density 2, unless the parent fixes the height.
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int half = VISIBLE_ROWS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            Paint paint = offset == 0 ? selectedPaint : normalPaint;
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centres the glyphs on the row; e.g. with 80 px rows in a 400 px view,
            // offset -1 centres on y 120.
            float baseline = centerY + offset * rowHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textAt(index), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            // With no data the touch is not claimed here and neither listener is called.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Dragging up selects later rows: with 80 px rows, a drag from y 300 to y 170
                // gives round(1.625) = 2.
                int moved = Math.round((downY - event.getY()) / rowHeight);
                int target = Math.max(0, Math.min(downSelected + moved, data.size() - 1));
                if (target != selected) {
                    selected = target;
                    invalidate();
                    if (onSelectListener != null) {
                        // Fires only when the row actually changes, not on every move.
                        onSelectListener.selecting(selected, textAt(selected));
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onSelectListener != null) {
                    // endSelect fires on every release, even when the selection did not move.
                    onSelectListener.endSelect(selected, textAt(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
