/*
 * Copies the views of IntegralDetailsAct's layout into that activity's fields and later clears
 * them. The constructor looks up each id under the source view and checks it against the field's
 * type. unbind sets those same fields back to null, so a field added to or removed from one list
 * must be matched in the other. Each binding can be unbound only once.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2_gangshua.R;

public class IntegralDetailsAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the binding as already cleared.
   */
  private IntegralDetailsAct target;

  @UiThread
  public IntegralDetailsAct_ViewBinding(IntegralDetailsAct target) {
    // The lookups start from the window's decor view, so the activity's layout must already be set
    // when this runs; otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsAct_ViewBinding(IntegralDetailsAct target, View source) {
    this.target = target;

    // The view with id iv_back must be a TextView or a subclass of it, because the type check on
    // the found view fails otherwise.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hivIntegralTime = Utils.findRequiredViewAsType(source, R.id.hiv_integral_time, "field 'hivIntegralTime'", HorizontalItemView.class);
    target.hivIntegralAssociateOrderno = Utils.findRequiredViewAsType(source, R.id.hiv_integral_associate_orderno, "field 'hivIntegralAssociateOrderno'", HorizontalItemView.class);
    target.hivIntegralChangeType = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_type, "field 'hivIntegralChangeType'", HorizontalItemView.class);
    target.hivIntegralChangeSession = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_session, "field 'hivIntegralChangeSession'", HorizontalItemView.class);
    target.hivIntegralChangeNum = Utils.findRequiredViewAsType(source, R.id.hiv_integral_change_num, "field 'hivIntegralChangeNum'", HorizontalItemView.class);
    target.hivIntegralBeforeBookMoney = Utils.findRequiredViewAsType(source, R.id.hiv_integral_before_book_money, "field 'hivIntegralBeforeBookMoney'", HorizontalItemView.class);
    target.hivIntegralAfterBookMoney = Utils.findRequiredViewAsType(source, R.id.hiv_integral_after_book_money, "field 'hivIntegralAfterBookMoney'", HorizontalItemView.class);
    target.hivIntegralRecordNo = Utils.findRequiredViewAsType(source, R.id.hiv_integral_recordNo, "field 'hivIntegralRecordNo'", HorizontalItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsAct target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity keeps no views through its fields once
    // unbinding is done.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.hivIntegralTime = null;
    target.hivIntegralAssociateOrderno = null;
    target.hivIntegralChangeType = null;
    target.hivIntegralChangeSession = null;
    target.hivIntegralChangeNum = null;
    target.hivIntegralBeforeBookMoney = null;
    target.hivIntegralAfterBookMoney = null;
    target.hivIntegralRecordNo = null;
  }
}
