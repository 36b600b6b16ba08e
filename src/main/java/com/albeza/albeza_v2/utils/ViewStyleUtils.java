/*
 * Gives a Button its enabled or disabled look. Both keep white text and differ only in the enabled
 * flag and the background drawable. A helper tints an ImageView's icon when the view is selected
 * and clears the tint otherwise.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.Button;
import android.widget.ImageView;

import com.albeza.albeza_v2_gangshua.R;

public final class ViewStyleUtils {

    /**
     * 可用样式
     */
    public static void  setEnabledStyle(Context context, Button  btn) {
        // Sets the enabled flag together with the btn_select_style background, so the look matches
        // whether the button accepts clicks.
        btn.setEnabled(true);
        btn.setTextColor(context.getResources().getColor(R.color.white));
        btn.getBackground().setAlpha(255);
        btn.setBackgroundResource(R.drawable.btn_select_style);
    }

    /**
     * 不可用样式
     */
    public static void  setDisabledStyle(Context context, Button btn) {
        // Turns clicks off and switches to the btn_unselect_style background.
        btn.setEnabled(false);
        btn.setTextColor(context.getResources().getColor(R.color.white));
        btn.getBackground().setAlpha(255);
        btn.setBackgroundResource(R.drawable.btn_unselect_style);
    }


    /**
     * 设置彩色图片
     */
    private  void applyTint(Context context, ImageView iv, int drawableId, int colorId) {
        // When selected, wraps the drawable resource and tints it with colorId. When not selected,
        // unwraps the drawable currently shown and clears its tint list.
        if (iv.isSelected()) {
            Drawable drawable = DrawableCompat.wrap(context.getResources().getDrawable(drawableId));
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context,colorId));
            iv.setImageDrawable(drawable);
        } else {
            Drawable drawable = DrawableCompat.unwrap(iv.getDrawable());
            DrawableCompat.setTintList(drawable, null);
            iv.setImageDrawable(drawable);
        }
    }
}
