/*
 * Binds ProfitStatisDaysFragment's refreshLayout and lsitview fields to the views with those ids
 * inside the source view, using a required lookup that fails when either id is absent, and unbind
 * sets both fields back to null.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitStatisDaysFragment_ViewBinding implements Unbinder {
    private ProfitStatisDaysFragment target;

    @UiThread
    public ProfitStatisDaysFragment_ViewBinding(ProfitStatisDaysFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitStatisDaysFragment target = this.target;
        // The binding forgets its target on the first unbind, so a second call throws rather than
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout=null;
        target.lsitview=null;
    }
}
