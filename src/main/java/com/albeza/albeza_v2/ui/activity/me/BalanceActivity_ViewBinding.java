/*
 * Binds BalanceActivity's view fields to views in its layout and attaches onViewClicked to the
 * three withdraw links, then undoes both in unbind. The constructor looks up each view by id under
 * a root view. The views that carry clicks are also kept here, so unbind can remove their
 * listeners after the activity fields are cleared. Construction must come before unbind, and
 * unbind works only once per instance.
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

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  /**
   * Kept so unbind can detach the listener, since the activity field is already null by that
   * point.
   */
  private View profitTotxView;

  private View otherTotxView;

  private View itocTotxView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // With the decor view as root, the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has the wrong class.
    target.lvDataMxquery = Utils.findRequiredViewAsType(source, R.id.lv_data_mxquery, "field 'lvDataMxquery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvBalanceProfitValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_profit_value, "field 'tvBalanceProfitValue'", TextView.class);
    // Splitting the lookup into findRequiredView and castView keeps the uncast View so it can be
    // stored and given a listener; the message names both the field and the click method for
    // errors.
    view = Utils.findRequiredView(source, R.id.tv_profit_totx, "field 'tvProfitTotx' and method 'onViewClicked'");
    target.tvProfitTotx = Utils.castView(view, R.id.tv_profit_totx, "field 'tvProfitTotx'", TextView.class);
    profitTotxView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the one just handled, so
    // a double tap does not open the withdrawal screen twice. The clicked view is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBalanceProfitContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_profit_container, "field 'rlBalanceProfitContainer'", RelativeLayout.class);
    target.tvBalanceOtheraccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_otheraccount_value, "field 'tvBalanceOtheraccountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx' and method 'onViewClicked'");
    target.tvOtherAccountTotx = Utils.castView(view, R.id.tv_other_account_totx, "field 'tvOtherAccountTotx'", TextView.class);
    otherTotxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBalanceOtherAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_other_account_container, "field 'rlBalanceOtherAccountContainer'", RelativeLayout.class);
    target.tvBalanceItocaccountValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_itocaccount_value, "field 'tvBalanceItocaccountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx' and method 'onViewClicked'");
    target.tvItocAccountTotx = Utils.castView(view, R.id.tv_itoc_account_totx, "field 'tvItocAccountTotx'", TextView.class);
    itocTotxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBalanceItocAccountContainer = Utils.findRequiredViewAsType(source, R.id.rl_balance_itoc_account_container, "field 'rlBalanceItocAccountContainer'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind throw at the check instead of nulling
    // the fields again.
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

    // Taking the listeners off drops the views' references to the activity, and then each saved
    // view is nulled.
    profitTotxView.setOnClickListener(null);
    profitTotxView = null;
    otherTotxView.setOnClickListener(null);
    otherTotxView = null;
    itocTotxView.setOnClickListener(null);
    itocTotxView = null;
  }
}
