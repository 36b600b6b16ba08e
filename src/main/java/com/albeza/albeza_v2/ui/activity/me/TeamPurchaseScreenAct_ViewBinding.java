/*
 * Binds the views of a TeamPurchaseScreenAct layout into the activity's fields through
 * ButterKnife, and sends clicks from eight of them to the activity's single onViewClicked method.
 * The constructor looks up each view by id in the source view, checks its type, stores it on the
 * target, and for clickable views also keeps the view in a private field. unbind later uses those
 * kept views to remove the listeners and clears every reference. The binding must be created on
 * the UI thread once the layout exists, and unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class TeamPurchaseScreenAct_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; a null value means unbind has already run, and a
   * second unbind call throws.
   */
  private TeamPurchaseScreenAct target;

  /**
   * Each of these private view fields keeps one clickable view, so unbind can detach its listener
   * without looking the view up again.
   */
  private View ivBackView;

  private View llSelectView;

  private View btnResetView;

  private View btnConfirmView;

  private View rlDevTypeView;

  private View rlBeginTimeView;

  private View rlEndTimeView;

  private View rlDevStateView;

  @UiThread
  public TeamPurchaseScreenAct_ViewBinding(TeamPurchaseScreenAct target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPurchaseScreenAct_ViewBinding(final TeamPurchaseScreenAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in that error. castView then throws if the view is not a TextView.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call this same method, so the activity has to tell them apart
        // by the passed view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.llSelect = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'"), R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only, with no click listener, so tab selection is handled elsewhere.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.btnReset = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'"), R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnConfirm = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'"), R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This run of plain field bindings attaches no listeners, so these views need no entry in
    // unbind's listener cleanup.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.etCommodityTitle = Utils.findRequiredViewAsType(source, R.id.et_commodity_title, "field 'etCommodityTitle'", EditText.class);
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    // The type row stays both a field on the activity and a click source, so it is stored in
    // rlDevTypeView as well.
    target.rlDevType = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'"), R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    rlDevTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPurchaseNumber = Utils.findRequiredViewAsType(source, R.id.et_purchase_number, "field 'etPurchaseNumber'", EditText.class);
    target.etPurchasePhone = Utils.findRequiredViewAsType(source, R.id.et_purchase_phone, "field 'etPurchasePhone'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    target.rlBeginTime = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'"), R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    rlBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    target.rlEndTime = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'"), R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a MyGridView; item clicks inside the grid are not wired here.
    target.gvDevRole = Utils.findRequiredViewAsType(source, R.id.gv_dev_role, "field 'gvDevRole'", MyGridView.class);
    target.llDevState = Utils.findRequiredViewAsType(source, R.id.ll_dev_state, "field 'llDevState'", LinearLayout.class);
    target.tvDevState = Utils.findRequiredViewAsType(source, R.id.tv_dev_state, "field 'tvDevState'", TextView.class);
    target.ivDevState = Utils.findRequiredViewAsType(source, R.id.iv_dev_state, "field 'ivDevState'", ImageView.class);
    // The last clickable view, again stored so unbind can clear its listener.
    target.rlDevState = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_dev_state, "field 'rlDevState' and method 'onViewClicked'"), R.id.rl_dev_state, "field 'rlDevState'", RelativeLayout.class);
    rlDevStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up and leaves this binding unusable.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamPurchaseScreenAct target = this.target;
    // Guards against a double unbind, which would otherwise null fields a second time and fail on
    // the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call that fails partway still counts as unbound.
    this.target = null;

    // Nulls every field the constructor set, all twenty-four, so the activity no longer holds
    // views from this layout.
    target.ivBack = null;
    target.llSelect = null;
    target.tabLayout = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.rlTopCountNum = null;
    target.etCommodityTitle = null;
    target.tvDevType = null;
    target.ivDevType = null;
    target.rlDevType = null;
    target.etPurchaseNumber = null;
    target.etPurchasePhone = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.gvDevRole = null;
    target.llDevState = null;
    target.tvDevState = null;
    target.ivDevState = null;
    target.rlDevState = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable. The view field is then cleared too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    rlDevTypeView.setOnClickListener(null);
    rlDevTypeView = null;
    rlBeginTimeView.setOnClickListener(null);
    rlBeginTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    rlDevStateView.setOnClickListener(null);
    rlDevStateView = null;
  }
}
