/*
 * Binds the nine views of the monthly salary history screen into fields of MonthlySalaryHistoryAct
 * and clears them on unbind. Every lookup is required, and unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthlySalaryHistoryAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private MonthlySalaryHistoryAct target;

  @UiThread
  public MonthlySalaryHistoryAct_ViewBinding(MonthlySalaryHistoryAct target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryHistoryAct_ViewBinding(MonthlySalaryHistoryAct target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if an id is missing or the view is not
    // of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvDataMonthlyHistory = Utils.findRequiredViewAsType(source, R.id.lv_data_monthly_history, "field 'lvDataMonthlyHistory'", ListView.class);
    target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
    target.refreshLayoutHisreward = Utils.findRequiredViewAsType(source, R.id.refreshLayout_hisreward, "field 'refreshLayoutHisreward'", SmartRefreshLayout.class);
    target.tvTotalreward = Utils.findRequiredViewAsType(source, R.id.tv_totalreward, "field 'tvTotalreward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlySalaryHistoryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling fields again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.lvDataMonthlyHistory = null;
    target.loginpage = null;
    target.refreshLayoutHisreward = null;
    target.tvTotalreward = null;
  }
}
