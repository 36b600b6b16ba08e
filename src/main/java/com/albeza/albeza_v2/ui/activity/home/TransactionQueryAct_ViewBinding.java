/*
 * Fills the view fields of a TransactionQueryAct by looking up each id under a root view, and
 * nulls them all again when unbind is called. The one-argument constructor uses the activity
 * window's decor view as that root, so the activity's layout must already be set when it runs.
 * Each lookup uses Utils.findRequiredViewAsType, which throws with the quoted field name if the id
 * is missing or the view is not of the given class. A binding can be unbound once, and the target
 * reference doubles as the bound flag.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionQueryAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TransactionQueryAct target;

  @UiThread
  public TransactionQueryAct_ViewBinding(TransactionQueryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionQueryAct_ViewBinding(TransactionQueryAct target, View source) {
    this.target = target;

    // ivBack is declared as a TextView, so the iv_back view must be one or this lookup throws.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTradeTofilter = Utils.findRequiredViewAsType(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
    target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalNumbers = Utils.findRequiredViewAsType(source, R.id.tv_total_numbers, "field 'tvTotalNumbers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionQueryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the check above and throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTradeTofilter = null;
    target.lvDataTradeQuery = null;
    target.refreshLayout = null;
    target.dropDownView = null;
    target.tvTimeValue = null;
    target.tvTotalAmount = null;
    target.tvTotalNumbers = null;
  }
}
