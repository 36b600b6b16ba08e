/*
 * Binds the date fragment's refresh layout, grid and no-data text to views found by id in the
 * given root view, and clears those fields again on unbind. The constructor must run before the
 * fragment touches these fields, and unbind may run only once for each binding.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevDatesFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value here marks the binding as already cleared.
   */
  private DevDatesFragment target;

  @UiThread
  public DevDatesFragment_ViewBinding(DevDatesFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.tvNoData = null;
  }
}
