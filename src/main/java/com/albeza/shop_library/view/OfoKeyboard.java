package com.albeza.shop_library.view;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.albeza.shop_library.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Types into a password field from the screen's own number pad (the {@link OfoKeyboardView} with
 * id keyboard_view); a screen without one keeps the system keyboard.
 */
public class OfoKeyboard {

    private final Activity activity;

    public OfoKeyboard(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param target the field the keys type into
     * @param random whether the digits are shuffled on the pad
     */
    public void attachTo(final View target, boolean random) {
        View view = activity.findViewById(R.id.keyboard_view);
        if (!(view instanceof OfoKeyboardView)) {
            // No number pad on this screen: nothing is attached, and the field keeps the system
            // keyboard.
            return;
        }
        OfoKeyboardView keyboardView = (OfoKeyboardView) view;
        List<Integer> digits = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            digits.add(i);
        }
        // 0 goes last, so the unshuffled pad reads 1-9 and then 0 on the bottom row.
        digits.add(0);
        if (random) {
            // After shuffling, the key positions no longer follow the printed order. The list
            // always holds all ten digits, which setDigits needs.
            Collections.shuffle(digits);
        }
        keyboardView.setDigits(digits);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setOnKeyPressListener(new OfoKeyboardView.OnKeyPressListener() {
            @Override
            public void onKeyPress(int key) {
                // Relies on KEYCODE_0..KEYCODE_9 being consecutive, so key 7 maps to KEYCODE_7.
                int code = key == OfoKeyboardView.KEY_DELETE ? KeyEvent.KEYCODE_DEL : KeyEvent.KEYCODE_0 + key;
                // Focus comes first so the field takes the keys; down then up makes one full key
                // press.
                target.requestFocus();
                target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            }
        });
    }
}
