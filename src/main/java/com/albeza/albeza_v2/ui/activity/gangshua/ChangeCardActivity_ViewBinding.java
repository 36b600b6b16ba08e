/*
 * Binds the change-card screen's views into the fields of a ChangeCardActivity and routes clicks
 * on six of those views to its onClick method. The constructor looks up each view by resource ID,
 * casts it to the field's type and stores it on the target. For the six clickable views, it also
 * keeps its own reference to the view so that unbind can detach the listener later. unbind
 * reverses this work, and it may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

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

import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.LabelEditText;

public class ChangeCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it; a null value marks the binding as already
   * released.
   */
  private ChangeCardActivity target;

  /**
   * Kept only so unbind can remove the click listener from each of the six clickable views; the
   * activity fields are nulled separately.
   */
  private View ivIncomeMerchantNameSettleNoView;
  private View ivImagecodeView;
  private View btnGetsmscodeView;
  private View btnTxView;
  private View rlBankImgRootView;
  private View txtBankhintView;

  @UiThread
  public ChangeCardActivity_ViewBinding(ChangeCardActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCardActivity_ViewBinding(final ChangeCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the ID is missing
    // or the view has a different type, so a layout change breaks binding at construction time
    // rather than later.
    target.tv_cardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tv_cardNo'", TextView.class);
    target.tv_idNo = Utils.findRequiredViewAsType(source, R.id.tv_idNo, "field 'tv_idNo'", TextView.class);
    target.let_step1_settle_no = Utils.findRequiredViewAsType(source, R.id.let_step1_settle_no, "field 'let_step1_settle_no'", LabelEditText.class);
    target.let_step2_bank_name = Utils.findRequiredViewAsType(source, R.id.let_step2_bank_name, "field 'let_step2_bank_name'", LabelEditText.class);
    target.let_step2_area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'let_step2_area'", LabelEditText.class);
    target.let_step1_mobileno = Utils.findRequiredViewAsType(source, R.id.let_step1_mobileno, "field 'let_step1_mobileno'", LabelEditText.class);
    // The field let_imagecode is filled from the view whose ID is let_imagecodes; renaming either
    // side means updating this lookup.
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecodes, "field 'let_imagecode'", LabelEditText.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    View view;
    // Clickable views are found first as plain Views and then cast, so a single lookup serves both
    // the field assignment and the listener registration.
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_settle_no, "field 'iv_income_merchant_name_settle_no' and method 'onClick'");
    target.iv_income_merchant_name_settle_no = Utils.castView(view, R.id.iv_income_merchant_name_settle_no, "field 'iv_income_merchant_name_settle_no'", ImageView.class);
    ivIncomeMerchantNameSettleNoView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, and doClick forwards the
    // surviving click to the activity's shared onClick, which must tell sources apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_imagecode, "field 'iv_imagecode' and method 'onClick'");
    target.iv_imagecode = Utils.castView(view, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    ivImagecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_yhkzm and btn_commit are bound without a listener, so any click handling for them has to
    // be set up elsewhere.
    target.iv_yhkzm = Utils.findRequiredViewAsType(source, R.id.iv_yhkzm, "field 'iv_yhkzm'", ImageView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_getsmscode, "field 'btn_getsmscode' and method 'onClick'");
    target.btn_getsmscode = Utils.castView(view, R.id.btn_getsmscode, "field 'btn_getsmscode'", Button.class);
    btnGetsmscodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btn_tx' and method 'onClick'");
    target.btn_tx = Utils.castView(view, R.id.btn_tx, "field 'btn_tx'", Button.class);
    btnTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_img_root, "field 'rl_bank_img_root' and method 'onClick'");
    target.rl_bank_img_root = Utils.castView(view, R.id.rl_bank_img_root, "field 'rl_bank_img_root'", RelativeLayout.class);
    rlBankImgRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_step2_bank_name = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_name, "field 'rl_step2_bank_name'", RelativeLayout.class);
    target.rl_step2_bank_area = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rl_step2_bank_area'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_bankhint, "field 'txt_bankhint' and method 'onClick'");
    target.txt_bankhint = Utils.castView(view, R.id.txt_bankhint, "field 'txt_bankhint'", TextView.class);
    txtBankhintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCardActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call always hits the check above even if a
    // later step throws.
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to views after
    // unbinding.
    target.tv_cardNo = null;
    target.tv_idNo = null;
    target.let_step1_settle_no = null;
    target.let_step2_bank_name = null;
    target.let_step2_area = null;
    target.let_step1_mobileno = null;
    target.let_imagecode = null;
    target.let_smsCode = null;
    target.iv_income_merchant_name_settle_no = null;
    target.iv_imagecode = null;
    target.iv_yhkzm = null;
    target.btn_commit = null;
    target.btn_getsmscode = null;
    target.btn_tx = null;
    target.rl_bank_img_root = null;
    target.rl_step2_bank_name = null;
    target.rl_step2_bank_area = null;
    target.txt_bankhint = null;

    // Removing each listener matters because the anonymous listeners capture the activity, and a
    // view that outlived the binding would otherwise keep it reachable.
    ivIncomeMerchantNameSettleNoView.setOnClickListener(null);
    ivIncomeMerchantNameSettleNoView = null;
    ivImagecodeView.setOnClickListener(null);
    ivImagecodeView = null;
    btnGetsmscodeView.setOnClickListener(null);
    btnGetsmscodeView = null;
    btnTxView.setOnClickListener(null);
    btnTxView = null;
    rlBankImgRootView.setOnClickListener(null);
    rlBankImgRootView = null;
    txtBankhintView.setOnClickListener(null);
    txtBankhintView = null;
  }
}
