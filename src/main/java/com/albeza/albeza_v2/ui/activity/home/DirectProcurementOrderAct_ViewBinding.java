/*
 * Connects DirectProcurementOrderAct to its layout by looking up each annotated field's view in
 * the given root view. The ll_select view also gets a click listener that forwards to
 * onViewClicked. unbind reverses this, clearing the fields and the listener so the views no longer
 * reference the activity.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DirectProcurementOrderAct_ViewBinding implements Unbinder {
  private DirectProcurementOrderAct target;

  private View llSelectView;

  @UiThread
  public DirectProcurementOrderAct_ViewBinding(DirectProcurementOrderAct target) {
    // With no root given, lookups run against the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectProcurementOrderAct_ViewBinding(final DirectProcurementOrderAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished
    // handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectProcurementOrderAct target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTotalValue = null;
    target.rvList = null;
    target.refreshLayout = null;

    // The click listener holds the activity, so it is removed as well as the stored view
    // reference.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
