/*
 * Connects a PurchaseDatesFragment to its layout: the constructor finds the refresh layout, grid
 * view and no-data text view by ID and assigns them to the fragment's fields, and unbind sets each
 * of them back to null.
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

public class PurchaseDatesFragment_ViewBinding implements Unbinder {
  private PurchaseDatesFragment target;

  @UiThread
  public PurchaseDatesFragment_ViewBinding(PurchaseDatesFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDatesFragment target = this.target;
    // Once unbind has run, target is null, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.gridView = null;
    target.tvNoData = null;
  }
}
