/*
 * Fills the activity's view fields from the layout by resource id and clears them again. The
 * one-argument constructor searches the window's decor view, so it needs the content view to be
 * set first. Each lookup is required and typed, so a missing id or a view of another class fails
 * when binding. unbind nulls every field and may run once; a second call throws
 * IllegalStateException.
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

public class ActivateQueryAct_ViewBinding implements Unbinder {
  private ActivateQueryAct target;

  @UiThread
  public ActivateQueryAct_ViewBinding(ActivateQueryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryAct_ViewBinding(ActivateQueryAct target, View source) {
    this.target = target;

    // The view with id iv_back must be a TextView, since that is the type requested here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above instead of touching the
    // activity again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.refreshLayout = null;
    target.lvDataActiveQuery = null;
  }
}
