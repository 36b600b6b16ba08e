/*
 * Connects the views and click handler of IntegralTransferRecordAct to the views found under a
 * root view, and disconnects them in unbind. The one-argument constructor uses the window's decor
 * view as that root. The findRequired lookups throw when a view is absent, and their description
 * string names the field. The ll_select view gets a debouncing listener that forwards to
 * onViewClicked. That view is also kept in clickView so unbind can remove the listener.
 */
package com.albeza.albeza_v2.ui.activity.integral;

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

public class IntegralTransferRecordAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private IntegralTransferRecordAct act;

  private View clickView;

  @UiThread public IntegralTransferRecordAct_ViewBinding(IntegralTransferRecordAct act) {
    this(act, act.getWindow().getDecorView());
  }

  @UiThread public IntegralTransferRecordAct_ViewBinding(final IntegralTransferRecordAct act,
      View source) {
    this.act = act;
    View view;

    act.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    act.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    clickView = view;
    // The debouncing listener forwards one click to onViewClicked and ignores taps that follow it
    // too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        act.onViewClicked(clicked);
      }
    });
    act.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    act.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    act.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    act.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    IntegralTransferRecordAct act = this.act;
    // Calling unbind twice throws instead of clearing the views again.
    if (act == null) throw new IllegalStateException("Bindings already cleared.");
    this.act = null;

    act.tvTitle = null;
    act.llSelect = null;
    act.listView = null;
    act.tabLayout = null;
    act.refreshLayout = null;
    act.tvNoData = null;

    // Removing the listener stops the view from calling back into the activity after the bindings
    // are cleared.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
