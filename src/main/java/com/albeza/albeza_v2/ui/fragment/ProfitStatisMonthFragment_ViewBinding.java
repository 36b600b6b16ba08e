/*
 * Connects a ProfitStatisMonthFragment to its layout: the constructor finds the refresh layout and
 * list view by ID and assigns them to the fragment's fields, and unbind clears those fields again.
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

public class ProfitStatisMonthFragment_ViewBinding implements Unbinder {
  private ProfitStatisMonthFragment target;

  @UiThread
  public ProfitStatisMonthFragment_ViewBinding(ProfitStatisMonthFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lsitview = Utils.findRequiredViewAsType(source, R.id.lsitview, "field 'lsitview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisMonthFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lsitview = null;
  }
}
