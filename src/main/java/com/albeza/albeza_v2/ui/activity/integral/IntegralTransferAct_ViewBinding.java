/*
 * Binds the transfer screen's views into the activity's fields and routes clicks on five of them
 * to onViewClicked, and unbind undoes both. The constructor looks up each view by id and casts it
 * to the field's type. It keeps the clickable views in fields of its own so their listeners can be
 * removed later. unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

/**
 * One instance per bound activity; target becomes null once unbound.
 */
public class IntegralTransferAct_ViewBinding implements Unbinder {
  private IntegralTransferAct target;

  private View viewSubmitReduceGray;

  private View viewSubmitPlus;

  private View viewConfirmTransfer;

  private View viewEtChooseName;

  private View viewRlChooseName;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set.
   */
  @UiThread
  public IntegralTransferAct_ViewBinding(IntegralTransferAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType and findRequiredView throw IllegalStateException naming the field when
   * an id is absent, and castView throws when the view has another type. A layout that drops or
   * retypes one of these views therefore fails here rather than later.
   */
  @UiThread
  public IntegralTransferAct_ViewBinding(final IntegralTransferAct target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotransferValue = Utils.findRequiredViewAsType(source, R.id.tv_totransfer_value, "field 'tvTotransferValue'", TextView.class);
    // Clickable views are kept in fields, unlike the others, because unbind must clear their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray' and method 'onViewClicked'");
    target.ivSubmitReduceGray = Utils.castView(view, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray'", ImageView.class);
    viewSubmitReduceGray = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap on plus or minus steps only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_plus, "field 'ivSubmitPlus' and method 'onViewClicked'");
    target.ivSubmitPlus = Utils.castView(view, R.id.iv_submit_plus, "field 'ivSubmitPlus'", ImageView.class);
    viewSubmitPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAfterTransfer = Utils.findRequiredViewAsType(source, R.id.tv_after_transfer, "field 'tvAfterTransfer'", TextView.class);
    // The same debounce limits a double tap on the confirm button to a single submitTransfer call.
    view = Utils.findRequiredView(source, R.id.cbtn_comfired_totransfer, "field 'cbtnComfiredTotransfer' and method 'onViewClicked'");
    target.cbtnComfiredTotransfer = Utils.castView(view, R.id.cbtn_comfired_totransfer, "field 'cbtnComfiredTotransfer'", CustomButton.class);
    viewConfirmTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransferRemark = Utils.findRequiredViewAsType(source, R.id.tv_transfer_remark, "field 'tvTransferRemark'", TextView.class);
    target.etPointTransferNumber = Utils.findRequiredViewAsType(source, R.id.et_point_transfer_number, "field 'etPointTransferNumber'", EditText.class);
    target.transferContainer = Utils.findRequiredViewAsType(source, R.id.transfer_container, "field 'transferContainer'", LinearLayout.class);
    target.tvChooseName = Utils.findRequiredViewAsType(source, R.id.tv_choose_name, "field 'tvChooseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_name, "field 'rlChooseName' and method 'onViewClicked'");
    target.rlChooseName = Utils.castView(view, R.id.rl_choose_name, "field 'rlChooseName'", RelativeLayout.class);
    viewRlChooseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_choose_invite_code, "field 'tvChooseInviteCode'", TextView.class);
    target.tvChoosePhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_phone, "field 'tvChoosePhone'", TextView.class);
    target.llChooseUserinfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_userinfo_container, "field 'llChooseUserinfoContainer'", LinearLayout.class);
    // The recipient name field is clickable too, so both it and the surrounding row reach the
    // chooser branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_choose_name, "field 'etChooseName' and method 'onViewClicked'");
    target.etChooseName = Utils.castView(view, R.id.et_choose_name, "field 'etChooseName'", EditText.class);
    viewEtChooseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null, and subclasses that override this must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntegralTransferAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTotransferValue = null;
    target.ivSubmitReduceGray = null;
    target.ivSubmitPlus = null;
    target.tvAfterTransfer = null;
    target.cbtnComfiredTotransfer = null;
    target.tvTransferRemark = null;
    target.etPointTransferNumber = null;
    target.transferContainer = null;
    target.tvChooseName = null;
    target.rlChooseName = null;
    target.tvChooseInviteCode = null;
    target.tvChoosePhone = null;
    target.llChooseUserinfoContainer = null;
    target.etChooseName = null;

    // Each listener holds the activity through its captured target, so removing it breaks the
    // reference from the view to the activity.
    viewSubmitReduceGray.setOnClickListener(null);
    viewSubmitReduceGray = null;
    viewSubmitPlus.setOnClickListener(null);
    viewSubmitPlus = null;
    viewConfirmTransfer.setOnClickListener(null);
    viewConfirmTransfer = null;
    viewRlChooseName.setOnClickListener(null);
    viewRlChooseName = null;
    viewEtChooseName.setOnClickListener(null);
    viewEtChooseName = null;
  }
}
