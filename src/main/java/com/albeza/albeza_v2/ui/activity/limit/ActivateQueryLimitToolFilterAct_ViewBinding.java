/*
 * Connects the filter activity's view fields to views under a root view and routes clicks on nine
 * views to onViewClicked. The constructor looks up each view by id and assigns it into the
 * target's fields. For each clickable view it also keeps a reference and attaches a debouncing
 * listener. unbind must run at most once: it clears the target's fields, detaches those listeners
 * and drops the references.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;

public class ActivateQueryLimitToolFilterAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ActivateQueryLimitToolFilterAct target;

  /**
   * These references exist only so unbind can remove the click listeners from exactly the views
   * that received them.
   */
  private View tvTofilterView;
  private View ivScanSnSelectView;
  private View rlRewardTypeView;
  private View rlBeginTimeView;
  private View rlEndTimeView;
  private View btnToresetView;
  private View btnToqueryView;
  private View rlToolDbrewardStatusTypeView;
  private View rlDevTypeView;

  @UiThread
  public ActivateQueryLimitToolFilterAct_ViewBinding(ActivateQueryLimitToolFilterAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryLimitToolFilterAct_ViewBinding(final ActivateQueryLimitToolFilterAct target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into the target's field, stored
    // and then given a listener.
    View view;
    // Views without a click route go through findRequiredViewAsType, which fails with an exception
    // naming the field if the id is absent or the view has the wrong type.
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    tvTofilterView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "field 'ivScanSnSelect' and method 'onViewClicked'");
    target.ivScanSnSelect = Utils.castView(view, R.id.iv_scan_sn_select, "field 'ivScanSnSelect'", ImageView.class);
    ivScanSnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'rlSn'", RelativeLayout.class);
    target.tvRewardType = Utils.findRequiredViewAsType(source, R.id.tv_reward_type, "field 'tvRewardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reward_type, "field 'rlRewardType' and method 'onViewClicked'");
    target.rlRewardType = Utils.castView(view, R.id.rl_reward_type, "field 'rlRewardType'", RelativeLayout.class);
    rlRewardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    rlBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
    target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
    btnToresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    btnToqueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tvToolDbrewardStatusType = Utils.findRequiredViewAsType(source, R.id.tv_tool_dbreward_status_type, "field 'tvToolDbrewardStatusType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tool_dbreward_status_type, "field 'rlToolDbrewardStatusType' and method 'onViewClicked'");
    target.rlToolDbrewardStatusType = Utils.castView(view, R.id.rl_tool_dbreward_status_type, "field 'rlToolDbrewardStatusType'", RelativeLayout.class);
    rlToolDbrewardStatusTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    rlDevTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no click route; the activity attaches the ivBack listener itself
    // in eventOnClick.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field means a second unbind call finds null and throws
    // IllegalStateException.
    ActivateQueryLimitToolFilterAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so any later use of them in the activity would
    // see null.
    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.ivActiveType = null;
    target.etDevSn = null;
    target.ivScanSnSelect = null;
    target.rlSn = null;
    target.tvRewardType = null;
    target.rlRewardType = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.rlBottomConfim = null;
    target.tvToolDbrewardStatusType = null;
    target.rlToolDbrewardStatusType = null;
    target.tvDevType = null;
    target.rlDevType = null;
    target.tabLayout = null;
    target.ivBack = null;

    // Removing each listener stops these views from calling back into the target after unbinding.
    tvTofilterView.setOnClickListener(null);
    tvTofilterView = null;
    ivScanSnSelectView.setOnClickListener(null);
    ivScanSnSelectView = null;
    rlRewardTypeView.setOnClickListener(null);
    rlRewardTypeView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnToresetView.setOnClickListener(null);
    btnToresetView = null;
    btnToqueryView.setOnClickListener(null);
    btnToqueryView = null;
    rlToolDbrewardStatusTypeView.setOnClickListener(null);
    rlToolDbrewardStatusTypeView = null;
    rlDevTypeView.setOnClickListener(null);
    rlDevTypeView = null;
  }
}
