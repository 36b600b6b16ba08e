/*
 * Wires the views of AddBaseInfoActivity's layout into that activity's fields and routes clicks on
 * eight of them to the activity's onClick. It implements ButterKnife's Unbinder so these links can
 * be undone later. The two-argument constructor does every lookup in one pass over a root view,
 * and the one-argument form supplies the window's decor view as that root. Views that carry a
 * click listener are also held in private fields here, because unbind still needs them after it
 * has nulled the activity's fields. Unbind may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.LabelEditText;

public class AddBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private AddBaseInfoActivity target;

  /**
   * This and the following View fields each keep one clickable view so unbind can detach its
   * listener; each is written once in the constructor and cleared in unbind.
   */
  private View viewIncomeMerchantNameSettleNo;

  private View viewStep2BankName;

  private View viewStep2Area;

  private View viewIncomeMerchantNameIdcardno;

  private View viewStep1IncomeNextStep;

  private View viewIncomeMerchantNameScan;

  private View viewStep1IncomeMerchantArea;

  private View viewStep2IncomeMerchantArea;

  /**
   * Searches the whole window, so the activity's content view must already be set; otherwise the
   * required lookups below find nothing and fail.
   */
  @UiThread
  public AddBaseInfoActivity_ViewBinding(AddBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required, so a layout that lacks one of these
   * ids, or holds it with another type, stops binding with an exception whose message carries the
   * quoted field description.
   */
  @UiThread
  public AddBaseInfoActivity_ViewBinding(final AddBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is bound as a TextView despite its prefix, so the layout's iv_back must be a TextView
    // or a subclass of it, or the cast fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sgvIncomeMerchcaIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_income_merchca_into_photos, "field 'sgvIncomeMerchcaIntoPhotos'", ScrollGridView.class);
    target.letStep2CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.let_step2_companypersonal_name, "field 'letStep2CompanypersonalName'", LabelEditText.class);
    // Clickable views are first found as plain Views and kept for unbind, then cast to the field's
    // type; the description names both the field and onClick, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_scan, "field 'ivIncomeMerchantNameScan' and method 'onClick'");
    target.ivIncomeMerchantNameScan = Utils.castView(view, R.id.iv_income_merchant_name_scan, "field 'ivIncomeMerchantNameScan'", ImageView.class);
    viewIncomeMerchantNameScan = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, then passes the clicked view on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlStep1CompanypersonalName = Utils.findRequiredViewAsType(source, R.id.rl_step1_companypersonal_name, "field 'rlStep1CompanypersonalName'", RelativeLayout.class);
    target.letStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.let_step1_idcard_no, "field 'letStep1IdcardNo'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_idcardno, "field 'ivIncomeMerchantNameIdcardno' and method 'onClick'");
    target.ivIncomeMerchantNameIdcardno = Utils.castView(view, R.id.iv_income_merchant_name_idcardno, "field 'ivIncomeMerchantNameIdcardno'", ImageView.class);
    viewIncomeMerchantNameIdcardno = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlStep1IdcardNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_idcard_no, "field 'rlStep1IdcardNo'", RelativeLayout.class);
    target.letStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.let_step1_settle_no, "field 'letStep1SettleNo'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo' and method 'onClick'");
    target.ivIncomeMerchantNameSettleNo = Utils.castView(view, R.id.iv_income_merchant_name_settle_no, "field 'ivIncomeMerchantNameSettleNo'", ImageView.class);
    viewIncomeMerchantNameSettleNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlStep1SettleNo = Utils.findRequiredViewAsType(source, R.id.rl_step1_settle_no, "field 'rlStep1SettleNo'", RelativeLayout.class);
    target.letStep2BankName = Utils.findRequiredViewAsType(source, R.id.let_step2_bank_name, "field 'letStep2BankName'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_step2_bank_name, "field 'ivStep2BankName' and method 'onClick'");
    target.ivStep2BankName = Utils.castView(view, R.id.iv_step2_bank_name, "field 'ivStep2BankName'", ImageView.class);
    viewStep2BankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlStep2BankName = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_name, "field 'rlStep2BankName'", RelativeLayout.class);
    target.letStep1Mobileno = Utils.findRequiredViewAsType(source, R.id.let_step1_mobileno, "field 'letStep1Mobileno'", LabelEditText.class);
    target.rlStep1Mobileno = Utils.findRequiredViewAsType(source, R.id.rl_step1_mobileno, "field 'rlStep1Mobileno'", RelativeLayout.class);
    target.letStep2Area = Utils.findRequiredViewAsType(source, R.id.let_step2_area, "field 'letStep2Area'", LabelEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_step2_area, "field 'ivStep2Area' and method 'onClick'");
    target.ivStep2Area = Utils.castView(view, R.id.iv_step2_area, "field 'ivStep2Area'", ImageView.class);
    viewStep2Area = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlStep2BankArea = Utils.findRequiredViewAsType(source, R.id.rl_step2_bank_area, "field 'rlStep2BankArea'", RelativeLayout.class);
    target.letStep1Merchantname = Utils.findRequiredViewAsType(source, R.id.let_step1_merchantname, "field 'letStep1Merchantname'", LabelEditText.class);
    target.rlStep1Merchantname = Utils.findRequiredViewAsType(source, R.id.rl_step1_merchantname, "field 'rlStep1Merchantname'", RelativeLayout.class);
    // Unlike the other area entries, the step-1 area LabelEditText is itself clickable, so a tap
    // on the whole field goes to onClick rather than a tap on a separate icon.
    view = Utils.findRequiredView(source, R.id.let_step1_income_merchant_area, "field 'letStep1IncomeMerchantArea' and method 'onClick'");
    target.letStep1IncomeMerchantArea = Utils.castView(view, R.id.let_step1_income_merchant_area, "field 'letStep1IncomeMerchantArea'", LabelEditText.class);
    viewStep1IncomeMerchantArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea' and method 'onClick'");
    target.ivStep2IncomeMerchantArea = Utils.castView(view, R.id.iv_step2_income_merchant_area, "field 'ivStep2IncomeMerchantArea'", ImageView.class);
    viewStep2IncomeMerchantArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlStep1IncomeMerchantArea = Utils.findRequiredViewAsType(source, R.id.rl_step1_income_merchant_area, "field 'rlStep1IncomeMerchantArea'", RelativeLayout.class);
    target.letStep1Detail = Utils.findRequiredViewAsType(source, R.id.let_step1_detail, "field 'letStep1Detail'", LabelEditText.class);
    target.rlStep1Detail = Utils.findRequiredViewAsType(source, R.id.rl_step1_detail, "field 'rlStep1Detail'", RelativeLayout.class);
    // Lookups run in this order, so when several ids are missing only the first one reached is
    // reported.
    view = Utils.findRequiredView(source, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
    target.btnStep1IncomeNextStep = Utils.castView(view, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
    viewStep1IncomeNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBaseInfoActivity target = this.target;
    // Copying target to a local and clearing the field first makes a repeated call fail here,
    // before it could touch views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views, and any later use
    // of them in the activity fails at once with a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.sgvIncomeMerchcaIntoPhotos = null;
    target.letStep2CompanypersonalName = null;
    target.ivIncomeMerchantNameScan = null;
    target.rlStep1CompanypersonalName = null;
    target.letStep1IdcardNo = null;
    target.ivIncomeMerchantNameIdcardno = null;
    target.rlStep1IdcardNo = null;
    target.letStep1SettleNo = null;
    target.ivIncomeMerchantNameSettleNo = null;
    target.rlStep1SettleNo = null;
    target.letStep2BankName = null;
    target.ivStep2BankName = null;
    target.rlStep2BankName = null;
    target.letStep1Mobileno = null;
    target.rlStep1Mobileno = null;
    target.letStep2Area = null;
    target.ivStep2Area = null;
    target.rlStep2BankArea = null;
    target.letStep1Merchantname = null;
    target.rlStep1Merchantname = null;
    target.letStep1IncomeMerchantArea = null;
    target.ivStep2IncomeMerchantArea = null;
    target.rlStep1IncomeMerchantArea = null;
    target.letStep1Detail = null;
    target.rlStep1Detail = null;
    target.btnStep1IncomeNextStep = null;

    // Listeners are detached because each anonymous listener captures the activity; a view still
    // holding one would keep the activity reachable.
    viewIncomeMerchantNameScan.setOnClickListener(null);
    viewIncomeMerchantNameScan = null;
    viewIncomeMerchantNameIdcardno.setOnClickListener(null);
    viewIncomeMerchantNameIdcardno = null;
    viewIncomeMerchantNameSettleNo.setOnClickListener(null);
    viewIncomeMerchantNameSettleNo = null;
    viewStep2BankName.setOnClickListener(null);
    viewStep2BankName = null;
    viewStep2Area.setOnClickListener(null);
    viewStep2Area = null;
    viewStep1IncomeMerchantArea.setOnClickListener(null);
    viewStep1IncomeMerchantArea = null;
    viewStep2IncomeMerchantArea.setOnClickListener(null);
    viewStep2IncomeMerchantArea = null;
    viewStep1IncomeNextStep.setOnClickListener(null);
    viewStep1IncomeNextStep = null;
  }
}
