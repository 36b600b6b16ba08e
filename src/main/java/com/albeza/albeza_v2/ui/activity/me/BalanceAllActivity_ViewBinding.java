/*
 * Connects BalanceAllActivity's annotated fields to views found by id under a root view, and
 * routes taps on its three withdraw text views to onViewClicked. Each required lookup throws if
 * the id is missing or the view has the wrong type, so the activity's layout must contain all of
 * them. unbind reverses the setup by clearing every field and detaching the click listeners.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceAllActivity_ViewBinding implements Unbinder {
  private BalanceAllActivity target;

  /**
   * Each of these keeps one clickable withdraw view so unbind can remove its listener after the
   * target's fields are cleared.
   */
  private View view2131298319;

  private View view2131298364;

  private View view2131298156;

  @UiThread
  public BalanceAllActivity_ViewBinding(BalanceAllActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceAllActivity_ViewBinding(final BalanceAllActivity target, View source) {
    this.target = target;

    View view;
    target.lvDataMxquery = Utils.findRequiredViewAsType(source, R.id.lv_data_mxquery, "field 'lvDataMxquery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvBalanceProfitValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_profit_value, "field 'tvBalanceProfitValue'", TextView.class);
    // Found and then cast separately so the same view object can be stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_profit_totx, "field 'tvProfitTotx' and method 'onViewClicked'");
    target.tvProfitTotx = Utils.castView(view, R.id.tv_profit_totx, "field 'tvProfitTotx'", TextView.class);
    view2131298364 = view;
    // The debouncing listener filters out rapid repeated taps, so a quick double tap does not open
    // the withdraw screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which uses the view's id to tell the buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.rlBalanceProfitContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_profit_container, "field 'rlBalanceProfitContainer'", RelativeLayout.class);
    target.tvBalanceOtheraccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_otheraccount_value, "field 'tvBalanceOtheraccountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx' and method 'onViewClicked'");
    target.tvOtherAccountTotx = Utils.castView(view, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx'", TextView.class);
    view2131298319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBalanceOtherAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_other_account_container, "field 'rlBalanceOtherAccountContainer'", RelativeLayout.class);
    target.tvBalanceItocaccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_itocaccount_value, "field 'tvBalanceItocaccountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx' and method 'onViewClicked'");
    target.tvItocAccountTotx = Utils.castView(view, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx'", TextView.class);
    view2131298156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBalanceItocAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_itoc_account_container, "field 'rlBalanceItocAccountContainer'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceAllActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding stops holding the
    // activity.
    this.target = null;

    target.lvDataMxquery = null;
    target.refreshLayout = null;
    target.tvBalanceProfitValue = null;
    target.tvProfitTotx = null;
    target.rlBalanceProfitContainer = null;
    target.tvBalanceOtheraccountValue = null;
    target.tvOtherAccountTotx = null;
    target.rlBalanceOtherAccountContainer = null;
    target.tvBalanceItocaccountValue = null;
    target.tvItocAccountTotx = null;
    target.rlBalanceItocAccountContainer = null;
    target.tabLayout = null;
    target.rlTablayoutContainer = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the callbacks.
    view2131298364.setOnClickListener(null);
    view2131298364 = null;
    view2131298319.setOnClickListener(null);
    view2131298319 = null;
    view2131298156.setOnClickListener(null);
    view2131298156 = null;
  }
}
