/*
 * Binds the views of the monthly salary details screen into fields of MonthlySalaryDetailsAct and
 * later releases them. The constructor looks up fifteen views by resource id under a root view,
 * casts each to its declared type and stores it on the target. unbind drops the target reference
 * and nulls the same fields, and it may run only once.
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

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthlySalaryDetailsAct_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the bound fields; set to null by unbind to mark the binding as
   * released.
   */
  private MonthlySalaryDetailsAct target;

  @UiThread
  public MonthlySalaryDetailsAct_ViewBinding(MonthlySalaryDetailsAct target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryDetailsAct_ViewBinding(MonthlySalaryDetailsAct target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view found is not of the given class, so the layout must hold a TextView for
    // iv_back.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTjnfValue = Utils.findRequiredViewAsType(source, R.id.tv_tjnf_value, "field 'tvTjnfValue'", TextView.class);
    target.tvZzdjValue = Utils.findRequiredViewAsType(source, R.id.tv_zzdj_value, "field 'tvZzdjValue'", TextView.class);
    target.tvSfgzValue = Utils.findRequiredViewAsType(source, R.id.tv_sfgz_value, "field 'tvSfgzValue'", TextView.class);
    target.tvTdyjjlValue = Utils.findRequiredViewAsType(source, R.id.tv_tdyjjl_value, "field 'tvTdyjjlValue'", TextView.class);
    target.tvDbzsxjValue = Utils.findRequiredViewAsType(source, R.id.tv_dbzsxj_value, "field 'tvDbzsxjValue'", TextView.class);
    target.tvYqDbjylValue = Utils.findRequiredViewAsType(source, R.id.tv_yq_dbjyl_value, "field 'tvYqDbjylValue'", TextView.class);
    target.lvDataMonthlyDetails = Utils.findRequiredViewAsType(source, R.id.lv_data_monthly_details, "field 'lvDataMonthlyDetails'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvMonthlysalaryButtomDesc = Utils.findRequiredViewAsType(source, R.id.tv_monthlysalary_buttom_desc, "field 'tvMonthlysalaryButtomDesc'", TextView.class);
  }

  /**
   * Overrides of unbind must call this version (CallSuper). A second call throws because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MonthlySalaryDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail fast; the resets below go through
    // the local copy.
    this.target = null;

    // After this, code reading these activity fields sees null instead of views from the released
    // hierarchy.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTjnfValue = null;
    target.tvZzdjValue = null;
    target.tvSfgzValue = null;
    target.tvTdyjjlValue = null;
    target.tvDbzsxjValue = null;
    target.tvYqDbjylValue = null;
    target.lvDataMonthlyDetails = null;
    target.refreshLayout = null;
    target.tvDesc = null;
    target.tvMonthlysalaryButtomDesc = null;
  }
}
