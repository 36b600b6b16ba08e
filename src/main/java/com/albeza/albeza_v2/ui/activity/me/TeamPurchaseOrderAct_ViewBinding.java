/*
 * Binds the views of TeamPurchaseOrderAct's layout to the activity's fields and sends clicks on
 * ll_select to its onViewClicked. It releases those references again in unbind. The one-argument
 * constructor searches from the window's decor view, and the two-argument constructor does the
 * lookups. Call unbind at most once; after it, the activity's view fields are null.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamPurchaseOrderAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; setting it back to null is what marks the binding as cleared.
   */
  private TeamPurchaseOrderAct target;

  /**
   * Kept separately so that unbind can detach the click listener after the activity's field has
   * been nulled.
   */
  private View llSelectView;

  @UiThread
  public TeamPurchaseOrderAct_ViewBinding(TeamPurchaseOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPurchaseOrderAct_ViewBinding(final TeamPurchaseOrderAct target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One view serves as both a field and a click source, so it is found once and then cast. A
    // missing id throws an exception naming both uses.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // Because the listener is a debouncing one, rapid repeated taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPurchaseOrderAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llSelect = null;
    target.listView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.tvNoData = null;

    // Clearing the listener drops the anonymous class's reference to the activity held by this
    // view.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
