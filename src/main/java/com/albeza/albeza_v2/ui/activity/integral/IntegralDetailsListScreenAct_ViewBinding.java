/*
 * Binds views from a layout to fields of IntegralDetailsListScreenAct with ButterKnife and routes
 * clicks on eight of them to that activity's single onViewClicked handler. The constructor finds
 * each view by resource id under a source root and casts it to the declared widget type. It also
 * keeps the clickable views in its own fields so that unbind can reach them later. unbind reverses
 * the binding: it clears the activity's view fields and every click listener, and a second call
 * throws.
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

public class IntegralDetailsListScreenAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private IntegralDetailsListScreenAct target;

  /**
   * The clickable views are kept here as well as in the activity, because unbind nulls the
   * activity's fields before it removes the listeners from these views.
   */
  private View viewIvBack;

  private View viewRlChangeReason;

  private View viewRlBeginTime;

  private View viewRlEndTime;

  private View viewBtnReset;

  private View viewBtnConfirm;

  private View viewLlSelect;

  private View viewRlChangeType;

  @UiThread
  public IntegralDetailsListScreenAct_ViewBinding(IntegralDetailsListScreenAct target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsListScreenAct_ViewBinding(final IntegralDetailsListScreenAct target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is missing. The back
    // control is cast to TextView, so the layout must declare a TextView or a subclass under this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that arrives before the main thread has finished
    // handling an earlier debounced click. It passes the clicked view on, so onViewClicked can
    // tell the eight controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // get no listener and so need no local reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    // Follows the same pattern as the back control: find, cast into the activity's field, remember
    // locally, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvChangeTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_type_value, "field 'tvChangeTypeValue'", TextView.class);
    target.ivChangeTypeType = Utils.findRequiredViewAsType(source, R.id.iv_change_type_type, "field 'ivChangeTypeType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_type, "field 'rlChangeType' and method 'onViewClicked'");
    target.rlChangeType = Utils.castView(view, R.id.rl_change_type, "field 'rlChangeType'", RelativeLayout.class);
    viewRlChangeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChangeReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_change_reason_value, "field 'tvChangeReasonValue'", TextView.class);
    target.ivChangeReason = Utils.findRequiredViewAsType(source, R.id.iv_change_reason, "field 'ivChangeReason'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_reason, "field 'rlChangeReason' and method 'onViewClicked'");
    target.rlChangeReason = Utils.castView(view, R.id.rl_change_reason, "field 'rlChangeReason'", RelativeLayout.class);
    viewRlChangeReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The only text-entry field bound here, cast to EditText. A layout with a different widget
    // under this id fails at bind time, not later.
    target.etAssicOrdernoValue = Utils.findRequiredViewAsType(source, R.id.et_assic_orderno_value, "field 'etAssicOrdernoValue'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The reset and confirm buttons must be Button instances. Both forward to the same handler as
    // the other clickable views.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup. If any earlier required view were missing, construction would already have
    // thrown, and the activity would be left with only some fields assigned.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the resets below, while the
    // activity stays reachable through the local.
    IntegralDetailsListScreenAct target = this.target;
    // Guards against a second unbind, since by then the target field is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 bound fields so the activity no longer holds the view tree of the layout it was
    // bound to.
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
    target.etAssicOrdernoValue = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;

    // Each anonymous listener captures the activity, so detaching it removes that view's reference
    // back to the activity. These calls use the local view fields because the activity's copies
    // were nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
    viewRlChangeType.setOnClickListener(null);
    viewRlChangeType = null;
    viewRlChangeReason.setOnClickListener(null);
    viewRlChangeReason = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
