/*
 * View binding for PurchaseOrderActs. The constructor looks up six views by resource id under a
 * source view, checks each one's type and stores it in the activity. It then sends clicks on
 * ll_select through a debouncing listener to onViewClicked. unbind undoes both steps and may run
 * only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PurchaseOrderActs_ViewBinding implements Unbinder {
  private PurchaseOrderActs target;

  private View viewSelect;

  @UiThread
  public PurchaseOrderActs_ViewBinding(PurchaseOrderActs target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found once the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderActs_ViewBinding(final PurchaseOrderActs target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    // Kept only so unbind can detach the listener; the activity has no field for this view.
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderActs target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.listView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.tvTotalValue = null;

    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
