/*
 * Looks up each view field of IntegralDetailListAct by id and assigns it, and sets them all back
 * to null in unbind. Every id must be present in the layout with the stated type, or
 * findRequiredViewAsType fails.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralDetailListAct_ViewBinding implements Unbinder {
  private IntegralDetailListAct target;

  @UiThread
  public IntegralDetailListAct_ViewBinding(IntegralDetailListAct target) {
    // With no source given, views are searched under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailListAct_ViewBinding(IntegralDetailListAct target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // iv_back is bound as a TextView, which matches the field's declared type in the activity.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvIntegrallistTofilter = Utils.findRequiredViewAsType(source, R.id.tv_integrallist_tofilter, "field 'tvIntegrallistTofilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailListAct target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.lvDataTradeQuery = null;
    target.refreshLayout = null;
    target.tvIntegrallistTofilter = null;
  }
}
