// Stand-in for com.contrarywind.view.WheelView of Android-WheelView (not served): one wheel column
// of the pickers. It is built on the platform's NumberPicker, which does the scrolling and
// flinging; it shows a list of texts, keeps the selected index and tells a listener when the
// selection moves.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    /** How the line under the selected row is drawn. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /** Told the index of the row that became selected. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // NumberPicker reports every step of a scroll, so this fires once per row passed.
                // The library's wheel tells its listener once, when it comes to rest.
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(newVal);
                }
            }
        });
    }

    /** Shows these texts, one per row, keeping the selected index where it still fits. */
    public void setItems(List<String> items) {
        int keep = getValue();
        String[] values = items == null || items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(Math.min(Math.max(keep, 0), values.length - 1));
    }

    public int getItemsCount() {
        return getMaxValue() - getMinValue() + 1;
    }

    public void setCurrentItem(int index) {
        setValue(Math.min(Math.max(index, getMinValue()), getMaxValue()));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /** Colour of the selected row's text. */
    public void setTextColorCenter(int color) {
        setTextColor(color);
    }

    /** Text size in sp. */
    public void setTextSizeSp(float sp) {
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }
}
