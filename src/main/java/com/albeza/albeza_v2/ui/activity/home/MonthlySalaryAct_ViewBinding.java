/*
 * Binds and clears the view fields of MonthlySalaryAct for ButterKnife. The constructors look up
 * each id in a source view and store the typed result on the target's matching field. unbind sets
 * the same fields back to null and drops the target reference. Binding has to finish before the
 * activity uses these fields, and unbind can succeed only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthlySalaryAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private MonthlySalaryAct target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public MonthlySalaryAct_ViewBinding(MonthlySalaryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryAct_ViewBinding(MonthlySalaryAct target, View source) {
    this.target = target;

    // ivBack is bound as a TextView, matching its declared field type, so the view with id iv_back
    // in the layout has to be a TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMsLjjl = Utils.findRequiredViewAsType(source, R.id.tv_ms_ljjl, "field 'tvMsLjjl'", TextView.class);
    target.tvMsLs = Utils.findRequiredViewAsType(source, R.id.tv_ms_ls, "field 'tvMsLs'", TextView.class);
    target.tvMsTjnfValue = Utils.findRequiredViewAsType(source, R.id.tv_ms_tjnf_value, "field 'tvMsTjnfValue'", TextView.class);
    target.tvMsDqdjValue = Utils.findRequiredViewAsType(source, R.id.tv_ms_dqdj_value, "field 'tvMsDqdjValue'", TextView.class);
    target.tvMsDbjylValue = Utils.findRequiredViewAsType(source, R.id.tv_ms_dbjyl_value, "field 'tvMsDbjylValue'", TextView.class);
    target.tvTdyjylTitle = Utils.findRequiredViewAsType(source, R.id.tv_tdyjyl_title, "field 'tvTdyjylTitle'", TextView.class);
    target.tvTdyjylValue = Utils.findRequiredViewAsType(source, R.id.tv_tdyjyl_value, "field 'tvTdyjylValue'", TextView.class);
    target.tvDbzsxjTitle = Utils.findRequiredViewAsType(source, R.id.tv_dbzsxj_title, "field 'tvDbzsxjTitle'", TextView.class);
    target.tvDbzsxjValue = Utils.findRequiredViewAsType(source, R.id.tv_dbzsxj_value, "field 'tvDbzsxjValue'", TextView.class);
    // The refresh layout, the list and both progress bars are bound by their concrete classes, so
    // changing one of these widgets in the layout requires changing the class here as well.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_monthly_salary, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvDataMonthly = Utils.findRequiredViewAsType(source, R.id.lv_data_monthly, "field 'lvDataMonthly'", ListView.class);
    target.hcpDbzsxj = Utils.findRequiredViewAsType(source, R.id.hcp_dbzsxj, "field 'hcpDbzsxj'", HopCustomizedProgressBar.class);
    target.hcpTdyjyl = Utils.findRequiredViewAsType(source, R.id.hcp_tdyjyl, "field 'hcpTdyjyl'", HopCustomizedProgressBar.class);
    target.tvUsercommonNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_usercommon_name_title, "field 'tvUsercommonNameTitle'", TextView.class);
    target.llProgressContainer = Utils.findRequiredViewAsType(source, R.id.ll_progress_container, "field 'llProgressContainer'", LinearLayout.class);
    target.llDjjsjdContainer = Utils.findRequiredViewAsType(source, R.id.ll_djjsjd_container, "field 'llDjjsjdContainer'", LinearLayout.class);
    target.ivTopLeval = Utils.findRequiredViewAsType(source, R.id.iv_top_leval, "field 'ivTopLeval'", ImageView.class);
    target.tvUsernameDesc = Utils.findRequiredViewAsType(source, R.id.tv_username_desc, "field 'tvUsernameDesc'", TextView.class);
    target.tvMonthlySalaryFootviewDesc = Utils.findRequiredViewAsType(source, R.id.tv_monthly_salary_footview_desc, "field 'tvMonthlySalaryFootviewDesc'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MonthlySalaryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding object stops holding the activity even while
    // the fields are being reset.
    this.target = null;

    // Each bound field is set to null so that the activity no longer refers to its views after
    // unbinding; the list matches the fields set in the constructor.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvMsLjjl = null;
    target.tvMsLs = null;
    target.tvMsTjnfValue = null;
    target.tvMsDqdjValue = null;
    target.tvMsDbjylValue = null;
    target.tvTdyjylTitle = null;
    target.tvTdyjylValue = null;
    target.tvDbzsxjTitle = null;
    target.tvDbzsxjValue = null;
    target.refreshLayout = null;
    target.lvDataMonthly = null;
    target.hcpDbzsxj = null;
    target.hcpTdyjyl = null;
    target.tvUsercommonNameTitle = null;
    target.llProgressContainer = null;
    target.llDjjsjdContainer = null;
    target.ivTopLeval = null;
    target.tvUsernameDesc = null;
    target.tvMonthlySalaryFootviewDesc = null;
  }
}
