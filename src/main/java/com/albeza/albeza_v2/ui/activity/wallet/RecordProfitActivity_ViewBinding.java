/*
 * Finds the tab bar and the pager of RecordProfitActivity in a root view and assigns them to its
 * fields; unbind sets them back to null. No listeners are attached here, so unbind has only fields
 * to clear.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

public class RecordProfitActivity_ViewBinding implements Unbinder {
    private RecordProfitActivity target;

    @UiThread
    public RecordProfitActivity_ViewBinding(RecordProfitActivity target) {
        // Searches from the window's decor view, so the activity's content layout has to be in
        // place first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordProfitActivity_ViewBinding(RecordProfitActivity target, View source) {
        this.target = target;

        // Throws an IllegalStateException naming the field if either id is missing or its view is
        // of another class.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordProfitActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewpager = null;
    }
}
