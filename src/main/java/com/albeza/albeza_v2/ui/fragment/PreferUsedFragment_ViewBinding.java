/*
 * Binds PreferUsedFragment's refreshLayout and listView fields to the views with those ids inside
 * the source view, using a required lookup that fails when either id is absent, and unbind sets
 * both fields back to null.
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

public class PreferUsedFragment_ViewBinding implements Unbinder {
    private PreferUsedFragment target;

    @UiThread
    public PreferUsedFragment_ViewBinding(PreferUsedFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferUsedFragment target = this.target;
        // The target is forgotten on the first unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout=null;
        target.listView=null;
    }
}
