/*
 * Connects DevTeamScreenAct's annotated fields and click handler to its layout. Each id is looked
 * up in a source view and cast to the field's declared type, and the eight clickable views get a
 * listener that forwards to onViewClicked. Those eight views are also kept in this class, so
 * unbind can detach their listeners after the target's fields are nulled. The one-argument
 * constructor binds against the activity window's decor view, so it needs the content view already
 * set. unbind may run once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.dev;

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
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_gangshua.R;

public class DevTeamScreenAct_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it and uses that null as the sign that bindings are already
   * gone.
   */
  private DevTeamScreenAct target;

  /**
   * Clickable views are kept apart from the target's fields because unbind clears those fields
   * before it removes listeners from these.
   */
  private View ivBackView;
  private View llSelectView;
  private View rlDevTypeView;
  private View rlBeginTimeView;
  private View rlEndTimeView;
  private View btnResetView;
  private View btnConfirmView;
  private View rlOrderStatusView;

  @UiThread
  public DevTeamScreenAct_ViewBinding(DevTeamScreenAct target) {
    // Searches the whole window, so any id in the activity's layout, toolbar and tab layout
    // included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevTeamScreenAct_ViewBinding(final DevTeamScreenAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error; castView then checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that follows right after the first, so a
    // double tap does not open two pickers or confirm twice; it passes the view on, and
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call, with no reference kept
    // here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvOrderStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_order_status_value, "field 'tvOrderStatusValue'", TextView.class);
    target.ivOrderStatusType = Utils.findRequiredViewAsType(source, R.id.iv_order_status_type, "field 'ivOrderStatusType'", ImageView.class);
    target.tvDevTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_value, "field 'tvDevTypeValue'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    // The same find, cast, keep and listen steps as for the back view, repeated for each of the
    // other clickable rows and buttons.
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    rlDevTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.letNicknameValue = Utils.findRequiredViewAsType(source, R.id.let_nickname_value, "field 'letNicknameValue'", EditText.class);
    target.etNumberValue = Utils.findRequiredViewAsType(source, R.id.et_number_value, "field 'etNumberValue'", EditText.class);
    target.etPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.et_phone_num_value, "field 'etPhoneNumValue'", EditText.class);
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
    target.gvDevRole = Utils.findRequiredViewAsType(source, R.id.gv_dev_role, "field 'gvDevRole'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is the button that sets RESULT_OK and finishes, so debouncing here keeps a fast
    // double tap from running that path twice.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    // The status row follows the same pattern; its listener opens the status picker through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_order_status, "field 'rlOrderStatus' and method 'onViewClicked'");
    target.rlOrderStatus = Utils.castView(view, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    rlOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three title views are bound last; initData relabels them, so they must be set before it
    // runs.
    target.tvNicknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_nickname_title, "field 'tvNicknameTitle'", TextView.class);
    target.tvNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tvNumberTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevTeamScreenAct target = this.target;
    // Reading and nulling target first makes a second unbind fail at once with a clear message
    // instead of touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released with the window even if this binder
    // is still held somewhere.
    target.ivBack = null;
    target.llSelect = null;
    target.tabLayout = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.ivSelectIcon = null;
    target.rlTopCountNum = null;
    target.tvOrderStatusValue = null;
    target.ivOrderStatusType = null;
    target.tvDevTypeValue = null;
    target.ivDevType = null;
    target.rlDevType = null;
    target.letNicknameValue = null;
    target.etNumberValue = null;
    target.etPhoneNumValue = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.gvDevRole = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.rlOrderStatus = null;
    target.tvNicknameTitle = null;
    target.tvNumberTitle = null;
    target.tvPhoneTitle = null;

    // Listeners are removed through the kept views, not the target's fields, which are already
    // null here; each kept view is then dropped too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    rlDevTypeView.setOnClickListener(null);
    rlDevTypeView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rlOrderStatusView.setOnClickListener(null);
    rlOrderStatusView = null;
  }
}
