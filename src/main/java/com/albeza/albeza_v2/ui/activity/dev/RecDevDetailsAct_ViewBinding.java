/*
 * Binds the details screen's tab strip and pager fields to their views by id and clears them again
 * on unbind, throwing if unbind runs twice.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

public class RecDevDetailsAct_ViewBinding implements Unbinder {
    private RecDevDetailsAct target;

    @UiThread
    public RecDevDetailsAct_ViewBinding(RecDevDetailsAct target) {
        // Uses the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecDevDetailsAct_ViewBinding(RecDevDetailsAct target, View source) {
        this.target = target;

        target.detailsTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout,
                "field 'detailsTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager,
                "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecDevDetailsAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, which marks the binding as cleared.
        this.target = null;

        target.detailsTabLayout = null;
        target.viewpager = null;
    }
}
