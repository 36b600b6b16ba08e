/*
 * Binds the fields of TeamOrderDetailsAct to the views in its layout, sends taps on four of those
 * views to its onViewClicked, and undoes all of this on unbind. The constructor looks up each view
 * id under source and casts it to the widget type the field expects. If a view is missing or has
 * the wrong type, Butter Knife throws, and the quoted field text in each call goes into that
 * message. The four clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind works once: it clears target first, so a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_gangshua.R;

public class TeamOrderDetailsAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here means the bindings were already cleared.
   */
  private TeamOrderDetailsAct target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own tvCopyOrderNo field
   * holds the same view cast to TextView.
   */
  private View copyOrderNoView;

  private View copyWldhView;

  private View fhjjXqView;

  private View confirmBtnView;

  @UiThread
  public TeamOrderDetailsAct_ViewBinding(TeamOrderDetailsAct target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamOrderDetailsAct_ViewBinding(final TeamOrderDetailsAct target, View source) {
    this.target = target;

    // Reused in turn for each of the four clickable views, which need the raw View both for the
    // cast and for the listener.
    View view;
    // findRequiredView returns a plain View with no cast, so this field can be any view type in
    // the layout.
    target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
    target.llReplaceAdderss = Utils.findRequiredViewAsType(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    target.tvLabelOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_label_order_status, "field 'tvLabelOrderStatus'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", CustomRoundAngleImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvSizer = Utils.findRequiredViewAsType(source, R.id.tv_sizer, "field 'tvSizer'", TextView.class);
    target.tvLabelOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_label_orderNo, "field 'tvLabelOrderNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    // The text names both the field and onViewClicked, so a failed lookup message points at both
    // places that depend on this id.
    view = Utils.findRequiredView(source, R.id.tv_copy_order_no, "field 'tvCopyOrderNo' and method 'onViewClicked'");
    target.tvCopyOrderNo = Utils.castView(view, R.id.tv_copy_order_no, "field 'tvCopyOrderNo'", TextView.class);
    copyOrderNoView = view;
    // Butter Knife's debouncing listener ignores a tap that comes while an earlier debounced tap
    // is still being handled, so rapid double taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, so the activity must branch on p0's id to
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.rlOrderNo = Utils.findRequiredViewAsType(source, R.id.rl_orderNo, "field 'rlOrderNo'", RelativeLayout.class);
    target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    target.tvLabelPayTime = Utils.findRequiredViewAsType(source, R.id.tv_label_pay_time, "field 'tvLabelPayTime'", TextView.class);
    target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
    target.tvSpdj = Utils.findRequiredViewAsType(source, R.id.tv_spdj, "field 'tvSpdj'", TextView.class);
    target.tvPsfs = Utils.findRequiredViewAsType(source, R.id.tv_psfs, "field 'tvPsfs'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvDdzj = Utils.findRequiredViewAsType(source, R.id.tv_ddzj, "field 'tvDdzj'", TextView.class);
    target.tvYhj = Utils.findRequiredViewAsType(source, R.id.tv_yhj, "field 'tvYhj'", TextView.class);
    target.tvSjfk = Utils.findRequiredViewAsType(source, R.id.tv_sjfk, "field 'tvSjfk'", TextView.class);
    target.llKdgs = Utils.findRequiredViewAsType(source, R.id.ll_kdgs, "field 'llKdgs'", LinearLayout.class);
    target.tvKdgs = Utils.findRequiredViewAsType(source, R.id.tv_kdgs, "field 'tvKdgs'", TextView.class);
    target.tvLeftWldh = Utils.findRequiredViewAsType(source, R.id.tv_left_wldh, "field 'tvLeftWldh'", TextView.class);
    target.tvWldh = Utils.findRequiredViewAsType(source, R.id.tv_wldh, "field 'tvWldh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_wldh, "field 'tvCopyWldh' and method 'onViewClicked'");
    target.tvCopyWldh = Utils.castView(view, R.id.tv_copy_wldh, "field 'tvCopyWldh'", TextView.class);
    copyWldhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFhsj = Utils.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
    target.tvFhjj = Utils.findRequiredViewAsType(source, R.id.tv_fhjj, "field 'tvFhjj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fhjj_xq, "field 'tvFhjjXq' and method 'onViewClicked'");
    target.tvFhjjXq = Utils.castView(view, R.id.tv_fhjj_xq, "field 'tvFhjjXq'", TextView.class);
    fhjjXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tvFhjs is bound to the id tv_fhrjs; the lookup goes by this id, not by the field
    // name.
    target.tvFhjs = Utils.findRequiredViewAsType(source, R.id.tv_fhrjs, "field 'tvFhjs'", TextView.class);
    target.tvCgzbh = Utils.findRequiredViewAsType(source, R.id.tv_cgzbh, "field 'tvCgzbh'", TextView.class);
    target.tvCgznc = Utils.findRequiredViewAsType(source, R.id.tv_cgznc, "field 'tvCgznc'", TextView.class);
    target.tvCgzdh = Utils.findRequiredViewAsType(source, R.id.tv_cgzdh, "field 'tvCgzdh'", TextView.class);
    target.rlConfirmBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlConfirmBtn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack is bound as a TextView, so the view with id iv_back must be a TextView or a subclass,
    // or the cast throws.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.tv_left_fhjj, "field 'tvLeftFhjj'", TextView.class);
    target.rlLeftFhjj = Utils.findRequiredViewAsType(source, R.id.rl_left_fhjj, "field 'rlLeftFhjj'", RelativeLayout.class);
    // The last lookup; any throw before it leaves the activity with only part of its fields set.
    target.tvTeamorderPaytype2 = Utils.findRequiredViewAsType(source, R.id.tv_teamorder_paytype2, "field 'tvTeamorderPaytype2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamOrderDetailsAct target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binder no longer refers to the activity even if
    // a later step fails.
    this.target = null;

    // Nulling every view field lets the views be freed with the window, even while the activity
    // object is still referenced.
    target.merScreenTopView = null;
    target.tvReceiver = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.llReplaceAdderss = null;
    target.tvLabelOrderStatus = null;
    target.tvOrderStatus = null;
    target.countDownView = null;
    target.ivDeviceIcon = null;
    target.tvContent = null;
    target.tvPriceIcon = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvColor = null;
    target.tvSizer = null;
    target.tvLabelOrderNo = null;
    target.tvOrderNo = null;
    target.tvCopyOrderNo = null;
    target.rlOrderNo = null;
    target.tvZffs = null;
    target.tvXdsj = null;
    target.tvLabelPayTime = null;
    target.tvZfsj = null;
    target.tvSpdj = null;
    target.tvPsfs = null;
    target.tvYf = null;
    target.tvDdzj = null;
    target.tvYhj = null;
    target.tvSjfk = null;
    target.llKdgs = null;
    target.tvKdgs = null;
    target.tvLeftWldh = null;
    target.tvWldh = null;
    target.tvCopyWldh = null;
    target.tvFhsj = null;
    target.tvFhjj = null;
    target.tvFhjjXq = null;
    target.tvFhjs = null;
    target.tvCgzbh = null;
    target.tvCgznc = null;
    target.tvCgzdh = null;
    target.rlConfirmBtn = null;
    target.confirmBtn = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvLeftFhjj = null;
    target.rlLeftFhjj = null;
    target.tvTeamorderPaytype2 = null;

    // The anonymous listeners capture target, so removing them drops the views' last path back to
    // the activity.
    copyOrderNoView.setOnClickListener(null);
    copyOrderNoView = null;
    copyWldhView.setOnClickListener(null);
    copyWldhView = null;
    fhjjXqView.setOnClickListener(null);
    fhjjXqView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
