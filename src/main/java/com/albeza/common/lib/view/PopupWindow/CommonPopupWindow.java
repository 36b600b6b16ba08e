/*
 * A popup window made only through its Builder. create() inflates the layout with no parent and
 * sizes the popup from the builder (wrap content by default). It copies the dim level, sets a
 * transparent background, ties outside touch and focus to one flag, and applies an animation only
 * when one was set. The callback then gets the inflated view, which is already the popup's
 * content. Each show first sets the activity window's alpha to the dim level, and dismiss sets it
 * back to 1. With setBackGroundLevel(0.5f), the screen behind is at half alpha while the popup
 * shows.
 */
package com.albeza.common.lib.view.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup built from a layout: the builder sets its size, animation and outside-touch behaviour,
 * hands the inflated view to a callback to wire up, and can dim the screen behind it while it
 * shows.
 */
public class CommonPopupWindow extends PopupWindow {

    /** Wires up the views of the popup's layout. */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    /**
     * Used only to dim the window behind; anything other than an Activity leaves the screen as it
     * is.
     */
    private final Context context;
    /** Alpha of the screen behind while the popup shows; 1 leaves it as it is. */
    private float backgroundLevel = 1f;

    /**
     * Private, so every popup comes from Builder.create with its settings applied.
     */
    private CommonPopupWindow(Context context, View view, int width, int height) {
        super(view, width, height);
        this.context = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is dimmed before the popup appears, so both happen together.
        setScreenAlpha(backgroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setScreenAlpha(backgroundLevel);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Always restores full alpha, whatever level was used while showing.
        setScreenAlpha(1f);
    }

    private void setScreenAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backgroundLevel = 1f;
        private boolean outsideTouchable = true;
        /**
         * -1 means no animation was chosen, so create leaves the platform's default in place.
         */
        private int animationStyle = -1;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(@LayoutRes int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Alpha (0..1) of the screen behind while the popup shows. */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(@StyleRes int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // With a null parent the layout's own root size attributes are not applied; width and
            // height come from the builder.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popup = new CommonPopupWindow(context, view, width, height);
            popup.backgroundLevel = backgroundLevel;
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(outsideTouchable);
            // The same flag also sets focus, so a popup that ignores outside touches is not
            // focusable either.
            popup.setFocusable(outsideTouchable);
            if (animationStyle != -1) {
                popup.setAnimationStyle(animationStyle);
            }
            if (listener != null) {
                // Runs after all settings are applied and before the popup is returned, so the
                // views can be wired before the first show.
                listener.getChildView(view, layoutResId);
            }
            return popup;
        }
    }
}
