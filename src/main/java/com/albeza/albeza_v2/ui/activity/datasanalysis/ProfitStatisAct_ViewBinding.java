/*
 * Binds the tab bar and the pager of ProfitStatisAct by id and type, searching the window's decor
 * view by default, and clears both fields in unbind. unbind works only once: target is nulled
 * first, so a second call throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

public class ProfitStatisAct_ViewBinding implements Unbinder {
    private ProfitStatisAct target;

    @UiThread
    public ProfitStatisAct_ViewBinding(ProfitStatisAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitStatisAct_ViewBinding(ProfitStatisAct target, View source) {
        this.target = target;

        // Throws with the quoted field name if the view is missing or has a different class.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitStatisAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewpager = null;
    }
}
