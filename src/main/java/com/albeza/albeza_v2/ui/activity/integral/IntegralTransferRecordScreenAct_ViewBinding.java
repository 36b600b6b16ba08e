/*
 * Binds the views of the transfer-record filter screen to fields of an
 * IntegralTransferRecordScreenAct and routes clicks on eight of them to that activity's single
 * onViewClicked handler. The constructor looks up each view once under a root view and casts it to
 * the field's type. It also keeps the clickable views in its own fields so their listeners can be
 * removed later. unbind reverses this: it clears every field on the activity, detaches the
 * listeners and drops the activity reference, so it may run only once per binding object.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;

public class IntegralTransferRecordScreenAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind call is
   * detected.
   */
  private IntegralTransferRecordScreenAct target;

  /**
   * Kept only so unbind can remove the click listener, since the same view is also stored in
   * target.ivBack; the other seven View fields below do the same for their own views.
   */
  private View ivBackView;

  private View llSelectView;

  private View rlChangeTypeView;

  private View rlChangeReasonView;

  private View rlBeginTimeView;

  private View rlEndTimeView;

  private View btnResetView;

  private View btnConfirmView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the first required lookup fails.
   */
  @UiThread
  public IntegralTransferRecordScreenAct_ViewBinding(IntegralTransferRecordScreenAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all the listed ids. Utils.findRequiredView and
   * findRequiredViewAsType throw an IllegalStateException naming the field when an id is absent,
   * and the cast step throws when the view has another type. A layout missing any one of these ids
   * therefore fails here rather than leaving a null field.
   */
  @UiThread
  public IntegralTransferRecordScreenAct_ViewBinding(final IntegralTransferRecordScreenAct target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so an error for a missing iv_back
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a
    // double tap does not run onViewClicked twice. Every clickable view here passes itself to the
    // same onViewClicked, so that method has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only display data are found and cast in one call; they get no listener and need
    // no extra reference for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvChangeTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_type_value, "field 'tvChangeTypeValue'", TextView.class);
    target.ivChangeTypeType = Utils.findRequiredViewAsType(source, R.id.iv_change_type_type, "field 'ivChangeTypeType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_type, "field 'rlChangeType' and method 'onViewClicked'");
    target.rlChangeType = Utils.castView(view, R.id.rl_change_type, "field 'rlChangeType'", RelativeLayout.class);
    rlChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvChangeReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_change_reason_value, "field 'tvChangeReasonValue'", TextView.class);
    target.ivChangeReason = Utils.findRequiredViewAsType(source, R.id.iv_change_reason, "field 'ivChangeReason'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_reason, "field 'rlChangeReason' and method 'onViewClicked'");
    target.rlChangeReason = Utils.castView(view, R.id.rl_change_reason, "field 'rlChangeReason'", RelativeLayout.class);
    rlChangeReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    rlBeginTimeView = view;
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
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Reset and confirm are bound the same way as the rows above, so their taps also reach
    // onViewClicked with the button as the argument.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tvNumberTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralTransferRecordScreenAct target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first drops the binding's reference to the activity before any of the view
    // fields are touched.
    this.target = null;

    // Clearing the activity's fields releases its references to the view tree while the activity
    // object itself may still be referenced.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.rlTopCountNum = null;
    target.tvChangeTypeValue = null;
    target.ivChangeTypeType = null;
    target.rlChangeType = null;
    target.tvChangeReasonValue = null;
    target.ivChangeReason = null;
    target.rlChangeReason = null;
    target.etNickname = null;
    target.etNumber = null;
    target.etPhone = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.tvNameTitle = null;
    target.tvNumberTitle = null;
    target.tvPhoneTitle = null;

    // Each anonymous listener captures the activity through the final target parameter. Removing
    // the listener before dropping the stored view stops a view that outlives the activity from
    // still calling onViewClicked or keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    rlChangeTypeView.setOnClickListener(null);
    rlChangeTypeView = null;
    rlChangeReasonView.setOnClickListener(null);
    rlChangeReasonView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
