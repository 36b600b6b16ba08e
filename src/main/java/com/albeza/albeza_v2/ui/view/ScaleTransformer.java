/*
 * Raises pages to the right of the current one as they scroll in. Pages out of view, and pages at
 * or left of centre, stay at their normal vertical position.
 */
package com.albeza.albeza_v2.ui.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.5f;
    private static final float MOVE_Y = 40f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setTranslationY(0);
        } else if (position <= 1) {

            if (position <= 0) {

                //当前页及左边页
                page.setTranslationY(0);

            } else {
                //右边页

                float y = (1 - Math.abs(position)) * -MOVE_Y;
                // For position 0.5 this gives (1 - 0.5) * -40 = -20 px, and for position 1 it
                // gives 0.
                page.setTranslationY(y);

            }
        }
    }
}
