/*
 * Button background built from three rounded GradientDrawables, one each for the normal, pressed
 * and disabled states. Every colour or outline setter updates its drawables and then puts a new
 * StateListDrawable together from all three. The pressed and disabled drawables copy the normal
 * colour until their own setter runs. The text colour setter simply passes through to
 * setTextColor.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button whose background, outline and text colours are set per state (normal, pressed, disabled)
 * from code. Until a colour setter is called it keeps the background from its layout or theme.
 */
public class CustomButton extends AppCompatButton {

    /**
     * A state set matches when the view has every listed state. The minus sign means the state
     * must be absent, so this one matches a disabled view.
     */
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    private static final int[] STATE_UNABLE = {-android.R.attr.state_enabled};
    /**
     * An empty set matches any state, so it has to be added last.
     */
    private static final int[] STATE_NORMAL = {};

    private final GradientDrawable normalBg = new GradientDrawable();
    private final GradientDrawable pressedBg = new GradientDrawable();
    private final GradientDrawable unableBg = new GradientDrawable();
    /**
     * At least 1 px. The cast drops the fraction: density 1.5 gives 1 px and density 3.0 gives 3
     * px.
     */
    private final int strokeWidth;
    // The pressed and disabled states follow the normal colour until set on their own.
    private boolean pressedColorSet = false;
    private boolean unableColorSet = false;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.buttonStyle);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = Math.max(1, (int) density);
        // 4 dp in pixels, the same for all three states.
        float radius = 4 * density;
        normalBg.setCornerRadius(radius);
        pressedBg.setCornerRadius(radius);
        unableBg.setCornerRadius(radius);
    }

    public void setNormalBackgroundColor(int color) {
        normalBg.setColor(color);
        if (!pressedColorSet) {
            pressedBg.setColor(color);
        }
        if (!unableColorSet) {
            unableBg.setColor(color);
        }
        applyBackground();
    }

    public void setPressedBackgroundColor(int color) {
        // Once set, later normal colour calls no longer overwrite the pressed colour.
        pressedColorSet = true;
        pressedBg.setColor(color);
        applyBackground();
    }

    public void setUnableBackgroundColor(int color) {
        // Likewise keeps the disabled colour independent of later normal colour calls.
        unableColorSet = true;
        unableBg.setColor(color);
        applyBackground();
    }

    public void setNormalStrokeColor(int color) {
        // The same outline colour for all three states.
        setStateStrokeColor(color, color, color);
    }

    /**
     * Outline colours for the normal, pressed and disabled states.
     */
    public void setStateStrokeColor(int normal, int pressed, int unable) {
        normalBg.setStroke(strokeWidth, normal);
        pressedBg.setStroke(strokeWidth, pressed);
        unableBg.setStroke(strokeWidth, unable);
        applyBackground();
    }

    public void setNormalTextColor(int color) {
        setTextColor(color);
    }

    private void applyBackground() {
        // StateListDrawable uses the first entry that matches. Listing disabled before pressed
        // means a disabled button shows the disabled look even while touched, and normal comes
        // last as the fallback.
        StateListDrawable states = new StateListDrawable();
        states.addState(STATE_UNABLE, unableBg);
        states.addState(STATE_PRESSED, pressedBg);
        states.addState(STATE_NORMAL, normalBg);
        // A new drawable on every call, and it replaces any background the layout set.
        setBackgroundDrawable((Drawable) states);
    }
}
