/*
 * Looks up the four layout views of an ActivesProgressAct by id and assigns them to its fields,
 * throwing if any view is missing or of another type. unbind nulls these fields again and throws
 * if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

public class ActivesProgressAct_ViewBinding implements Unbinder {
    private ActivesProgressAct target;

    /**
     * Uses the window decor view as the root, so the activity's content view must already be set.
     */
    @UiThread
    public ActivesProgressAct_ViewBinding(ActivesProgressAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivesProgressAct_ViewBinding(ActivesProgressAct target, View source) {
        this.target = target;

        target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
        target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", NoScrollViewPager.class);
        target.llAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_all_container, "field 'llAllContainer'", LinearLayout.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are, so any later unbind call hits the guard and
        // throws.
        ActivesProgressAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTablayoutContainer = null;
        target.idViewpager = null;
        target.llAllContainer = null;
        target.slidingTabLayout = null;
    }
}
