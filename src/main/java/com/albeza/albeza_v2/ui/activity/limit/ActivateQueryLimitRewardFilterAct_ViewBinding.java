/*
 * Connects the filter screen's fields to views in its layout and sends clicks on seven of them to
 * the screen's onViewClicked handler. The constructor looks up each view by id in the source view,
 * casts it to the field's type and assigns it. For the clickable views it also attaches a
 * debouncing listener and keeps a reference to each. unbind reverses this: it clears the screen's
 * view fields, removes those listeners and drops the references, and it works only once.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;

public class ActivateQueryLimitRewardFilterAct_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as released.
   */
  private ActivateQueryLimitRewardFilterAct target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener after the screen's own
   * field has been set to null.
   */
  private View viewTvTofilter;

  private View viewRlDevType;

  private View viewRlJzStstusType;

  private View viewRlBeginTime;

  private View viewRlEndTime;

  private View viewBtnToreset;

  private View viewBtnToquery;

  @UiThread
  public ActivateQueryLimitRewardFilterAct_ViewBinding(
      ActivateQueryLimitRewardFilterAct target) {
    // With only the screen given, views are looked up from its window's decor view, so this form
    // needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryLimitRewardFilterAct_ViewBinding(final ActivateQueryLimitRewardFilterAct target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw IllegalStateException naming the described field when the id
    // is not found in the source. The typed forms also throw when the view is of another class.
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    // Clickable views are first fetched untyped so the same View can get the listener, then cast
    // for the screen's field.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTvTofilter = view;
    // The debouncing listener passes the click to onViewClicked and ignores repeat clicks that
    // come in quick succession, so a rapid double tap on the query button sends one result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Icons are bound without listeners; only the rows around them are set up for clicks.
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJzStatusType = Utils.findRequiredViewAsType(source, R.id.tv_jz_status_type, "field 'tvJzStatusType'", TextView.class);
    target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_jz_ststus_type, "field 'rlJzStstusType' and method 'onViewClicked'");
    target.rlJzStstusType = Utils.castView(view, R.id.rl_jz_ststus_type, "field 'rlJzStstusType'", RelativeLayout.class);
    viewRlJzStstusType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Buttons are set up the same way as the rows; onViewClicked decides which branch runs by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
    target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
    viewBtnToreset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    viewBtnToquery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bottom bar and the tab layout are bound last and get no listener here.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryLimitRewardFilterAct target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the screen drop its views; any later use of them in the
    // screen would meet null.
    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.tvDevType = null;
    target.ivActiveType = null;
    target.rlDevType = null;
    target.tvJzStatusType = null;
    target.ivActMachineActivitiesType = null;
    target.rlJzStstusType = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.rlBottomConfim = null;
    target.tabLayout = null;

    // Listeners are removed through the kept references because the screen's fields were already
    // cleared above. Removing them also ends each listener's reference to the screen.
    viewTvTofilter.setOnClickListener(null);
    viewTvTofilter = null;
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
    viewRlJzStstusType.setOnClickListener(null);
    viewRlJzStstusType = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnToreset.setOnClickListener(null);
    viewBtnToreset = null;
    viewBtnToquery.setOnClickListener(null);
    viewBtnToquery = null;
  }
}
