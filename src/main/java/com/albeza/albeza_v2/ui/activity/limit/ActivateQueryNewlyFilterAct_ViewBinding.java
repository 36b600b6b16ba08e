/*
 * Looks up forty-three views of the filter activity by resource id, checks each one's type and
 * stores it in the activity's fields. Thirteen of them, namely rows, buttons and one text view,
 * get a debouncing click listener that forwards to onViewClicked. All lookups run in the
 * constructor in layout-field order, and the first missing id or wrong type aborts the
 * constructor. unbind clears every field, removes the thirteen listeners and refuses a second
 * call. Between construction and unbind, the activity and this object hold the same view
 * references.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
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

/**
 * Binder for the activity's annotated views and its onViewClicked handler, in the form of the
 * other filter screens' binders.
 */
public class ActivateQueryNewlyFilterAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as meaning the bindings were
   * already cleared.
   */
  private ActivateQueryNewlyFilterAct target;

  /**
   * These thirteen references exist only so that unbind can remove the listeners after the
   * activity's typed fields have been nulled.
   */
  private View rlActMachineActivitiesTypeView;
  private View rlBeginTimeView;
  private View rlEndTimeView;
  private View tvTofilterView;
  private View btnToresetView;
  private View btnToqueryView;
  private View rlActiveTypeView;
  private View rlActiveJhjlTypeView;
  private View rlActiveKoukuanStstusView;
  private View rlActiveFourDbStstusView;
  private View rlActiveSeconedDbStstusView;
  private View rlActiveThirdDbStstusView;
  private View rlActiveFirstDbStstusView;

  /**
   * Roots the lookup at the window's decor view, so it must run after the activity's layout has
   * been set. Otherwise findRequiredView throws for the first id.
   */
  @UiThread
  public ActivateQueryNewlyFilterAct_ViewBinding(ActivateQueryNewlyFilterAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Listeners are attached as each view is found. If the constructor fails partway, listeners
   * already set on earlier views stay attached and are never removed.
   */
  @UiThread
  public ActivateQueryNewlyFilterAct_ViewBinding(final ActivateQueryNewlyFilterAct target, View source) {
    this.target = target;

    View view;
    // ivBack is bound as a TextView, so the layout view at this id must be a TextView or a
    // subclass such as Button, or castView throws.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // Setting a click listener also makes the RelativeLayout clickable, even if the layout did not
    // declare it so.
    view = Utils.findRequiredView(source, R.id.rl_active_type, "field 'rlActiveType' and method 'onViewClicked'");
    target.rlActiveType = Utils.castView(view, R.id.rl_active_type, "field 'rlActiveType'", RelativeLayout.class);
    rlActiveTypeView = view;
    // Every clickable view here shares this one handler. The activity receives the tapped view as
    // p0 and must tell the thirteen apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ImageView and TextView that follow each clickable row get no listener, so only the row
    // itself reacts to taps.
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    target.tvActiveType = Utils.findRequiredViewAsType(source, R.id.tv_active_type, "field 'tvActiveType'", TextView.class);
    // The two EditTexts are only found here. No watcher is attached, so this class reports no text
    // changes.
    target.etMerchantNum = Utils.findRequiredViewAsType(source, R.id.et_merchant_num, "field 'etMerchantNum'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType' and method 'onViewClicked'");
    target.rlActiveJhjlType = Utils.castView(view, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType'", RelativeLayout.class);
    rlActiveJhjlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveJhType = Utils.findRequiredViewAsType(source, R.id.iv_active_jh_type, "field 'ivActiveJhType'", ImageView.class);
    target.tvActiveJhType = Utils.findRequiredViewAsType(source, R.id.tv_active_jh_type, "field 'tvActiveJhType'", TextView.class);
    // The R.id names mix underscores and camel case, and each one must match the id in the layout
    // exactly.
    view = Utils.findRequiredView(source, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType' and method 'onViewClicked'");
    target.rlActMachineActivitiesType = Utils.castView(view, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType'", RelativeLayout.class);
    rlActMachineActivitiesTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
    target.tvActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.tv_act_machineActivities_type, "field 'tvActMachineActivitiesType'", TextView.class);
    // The begin and end time rows both forward to onViewClicked, so the handler alone decides
    // which of them was tapped.
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    rlBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The reset and query buttons use the same debouncing listener, so a fast double tap on either
    // reaches the handler once.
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
    // The bottom container is bound without a listener, unlike the two buttons that sit alongside
    // it.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    // This field is the support-library Toolbar, so the layout must use that class or a subclass
    // of it here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A TextView becomes clickable once it has a listener, so this text acts like a button without
    // any change to the layout.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    tvTofilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout is only found here. Tab selection is not wired by this class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    // Each of the five status rows follows one pattern: a clickable row, then a TextView and an
    // ImageView bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus' and method 'onViewClicked'");
    target.rlActiveKoukuanStstus = Utils.castView(view, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus'", RelativeLayout.class);
    rlActiveKoukuanStstusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveKoukuanStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_koukuan_ststus, "field 'tvActiveKoukuanStstus'", TextView.class);
    target.ivActiveKoukuanbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_koukuanb_ststus, "field 'ivActiveKoukuanbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus' and method 'onViewClicked'");
    target.rlActiveFourDbStstus = Utils.castView(view, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus'", RelativeLayout.class);
    rlActiveFourDbStstusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_four_db_ststus, "field 'tvActiveFourDbStstus'", TextView.class);
    target.ivActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_four_db_ststus, "field 'ivActiveFourDbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus' and method 'onViewClicked'");
    target.rlActiveSeconedDbStstus = Utils.castView(view, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus'", RelativeLayout.class);
    rlActiveSeconedDbStstusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_seconed_db_ststus, "field 'tvActiveSeconedDbStstus'", TextView.class);
    target.ivActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_seconed_db_ststus, "field 'ivActiveSeconedDbStstus'", ImageView.class);
    // The rows are bound in layout-field order, not numeric order. This affects only which lookup
    // fails first when ids are missing.
    view = Utils.findRequiredView(source, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus' and method 'onViewClicked'");
    target.rlActiveFirstDbStstus = Utils.castView(view, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus'", RelativeLayout.class);
    rlActiveFirstDbStstusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_first_db_ststus, "field 'tvActiveFirstDbStstus'", TextView.class);
    target.ivActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_first_db_ststus, "field 'ivActiveFirstDbStstus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus' and method 'onViewClicked'");
    target.rlActiveThirdDbStstus = Utils.castView(view, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus'", RelativeLayout.class);
    rlActiveThirdDbStstusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_third_db_ststus, "field 'tvActiveThirdDbStstus'", TextView.class);
    target.ivActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_third_db_ststus, "field 'ivActiveThirdDbStstus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryNewlyFilterAct target = this.target;
    // Example: the first call proceeds and nulls this.target; a second call sees null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields read as null, so any later code that uses
    // them must expect null.
    target.ivBack = null;
    target.rlActiveType = null;
    target.ivActiveType = null;
    target.tvActiveType = null;
    target.etMerchantNum = null;
    target.etPhoneNum = null;
    target.rlActiveJhjlType = null;
    target.ivActiveJhType = null;
    target.tvActiveJhType = null;
    target.rlActMachineActivitiesType = null;
    target.ivActMachineActivitiesType = null;
    target.tvActMachineActivitiesType = null;
    target.rlBeginTime = null;
    target.ivBeginTime = null;
    target.tvBeginTime = null;
    target.rlEndTime = null;
    target.ivEndTime = null;
    target.tvEndTime = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.rlBottomConfim = null;
    target.tvTotalValue = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.toolbar = null;
    target.tvTofilter = null;
    target.tabLayout = null;
    target.rlActiveKoukuanStstus = null;
    target.tvActiveKoukuanStstus = null;
    target.ivActiveKoukuanbStstus = null;
    target.rlActiveFourDbStstus = null;
    target.tvActiveFourDbStstus = null;
    target.ivActiveFourDbStstus = null;
    target.rlActiveSeconedDbStstus = null;
    target.tvActiveSeconedDbStstus = null;
    target.ivActiveSeconedDbStstus = null;
    target.rlActiveFirstDbStstus = null;
    target.tvActiveFirstDbStstus = null;
    target.ivActiveFirstDbStstus = null;
    target.rlActiveThirdDbStstus = null;
    target.tvActiveThirdDbStstus = null;
    target.ivActiveThirdDbStstus = null;

    // The listeners captured the constructor's target parameter, so removing them is the only
    // thing that stops taps from reaching the activity after unbind. The order of removal differs
    // from the binding order, which does not matter because each view is handled on its own.
    rlActMachineActivitiesTypeView.setOnClickListener(null);
    rlActMachineActivitiesTypeView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    tvTofilterView.setOnClickListener(null);
    tvTofilterView = null;
    btnToresetView.setOnClickListener(null);
    btnToresetView = null;
    btnToqueryView.setOnClickListener(null);
    btnToqueryView = null;
    rlActiveTypeView.setOnClickListener(null);
    rlActiveTypeView = null;
    rlActiveJhjlTypeView.setOnClickListener(null);
    rlActiveJhjlTypeView = null;
    rlActiveKoukuanStstusView.setOnClickListener(null);
    rlActiveKoukuanStstusView = null;
    rlActiveFourDbStstusView.setOnClickListener(null);
    rlActiveFourDbStstusView = null;
    rlActiveSeconedDbStstusView.setOnClickListener(null);
    rlActiveSeconedDbStstusView = null;
    rlActiveThirdDbStstusView.setOnClickListener(null);
    rlActiveThirdDbStstusView = null;
    rlActiveFirstDbStstusView.setOnClickListener(null);
    rlActiveFirstDbStstusView = null;
  }
}
