/*
 * Wires the views of a DevManageAllAct layout into that activity's fields and routes clicks to it,
 * then undoes both on request. The constructor looks up each id in the given root view, casting it
 * to the field's declared type, and attaches a debouncing listener to three views. All three
 * listeners call target.onViewClicked. It keeps the activity and those three views so unbind can
 * null every field, detach the listeners and refuse a second call.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevManageAllAct_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private DevManageAllAct target;

  /**
   * Kept only so unbind can remove the click listeners set on these views; the activity's own
   * fields are cleared separately.
   */
  private View llSelectView;
  private View btnConfirmView;
  private View cbAllView;

  @UiThread
  public DevManageAllAct_ViewBinding(DevManageAllAct target) {
    // With no root view given, the whole window's decor view is searched, so the activity's
    // content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevManageAllAct_ViewBinding(final DevManageAllAct target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the message string so a missing or wrongly typed view fails
    // with a readable error; ivBack is bound as a TextView here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    // Clickable views are looked up untyped first and then cast, because the same View object is
    // needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // The debouncing listener forwards the click to onViewClicked, which must tell the three
    // sources apart by view id since they share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    target.lvDataDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_dev_query, "field 'lvDataDevQuery'", ListView.class);
    target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_tochange, "field 'btnConfirmTochange' and method 'onViewClicked'");
    target.btnConfirmTochange = Utils.castView(view, R.id.btn_confirm_tochange, "field 'btnConfirmTochange'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
    target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckall = Utils.findRequiredViewAsType(source, R.id.tv_checkall, "field 'tvCheckall'", TextView.class);
    target.rlBottomChangeContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_change_container, "field 'rlBottomChangeContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing the field first makes any second unbind throw instead of
    // touching already-nulled views.
    DevManageAllAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.rlTopCountNum = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.rlContentLayout = null;
    target.lvDataDevQuery = null;
    target.tvHasValue = null;
    target.btnConfirmTochange = null;
    target.cbAllDevactivesCheck = null;
    target.tvCheckall = null;
    target.rlBottomChangeContainer = null;

    // Listeners are removed through the saved views rather than the target fields, because those
    // fields were nulled just above.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
  }
}
