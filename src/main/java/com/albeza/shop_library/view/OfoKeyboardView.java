package com.albeza.shop_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The on-screen number pad that {@link OfoKeyboard} drives: four rows of keys, the digits in the
 * order given and a delete key at the end.
 */
public class OfoKeyboardView extends LinearLayout {

    /** Told of each key press: a digit 0..9, or {@link #KEY_DELETE}. */
    interface OnKeyPressListener {
        void onKeyPress(int key);
    }

    /**
     * Outside 0..9, so it can never clash with a digit.
     */
    static final int KEY_DELETE = -1;

    private OnKeyPressListener listener;

    public OfoKeyboardView(Context context) {
        this(context, null);
    }

    public OfoKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    void setOnKeyPressListener(OnKeyPressListener listener) {
        this.listener = listener;
    }

    /** Lays out the keys: digits[0..8] in three rows, then an empty cell, digits[9] and delete. */
    void setDigits(List<Integer> digits) {
        // Cleared first, so calling again rebuilds the pad instead of adding rows.
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < 12; i++) {
            // A new row every third key: 12 cells make 4 rows of 3.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView key = new TextView(getContext());
            key.setGravity(Gravity.CENTER);
            key.setTextSize(20);
            // 48 dp, truncated rather than rounded: at density 1.33 that is 63.84, giving 63 px.
            int height = (int) (48 * getResources().getDisplayMetrics().density);
            // Cell 9 stays blank with no listener, and cell 10 shows digits[9]. digits needs at
            // least 10 items, or get throws.
            if (i < 9 || i == 10) {
                final int digit = digits.get(i < 9 ? i : 9);
                key.setText(String.valueOf(digit));
                key.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        press(digit);
                    }
                });
            } else if (i == 11) {
                key.setText("删除");
                key.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        press(KEY_DELETE);
                    }
                });
            }
            // Width 0 with weight 1 gives each key a third of the row.
            row.addView(key, new LayoutParams(0, height, 1));
        }
    }

    private void press(int key) {
        if (listener != null) {
            listener.onKeyPress(key);
        }
    }
}
