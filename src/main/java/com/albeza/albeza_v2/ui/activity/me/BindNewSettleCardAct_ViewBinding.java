/*
 * Finds the settlement-card form's views in a view tree and assigns them to the activity's fields:
 * labelled inputs for name, ID number, card number, branch, interbank number and phone, item views
 * for account type, area and login mobile, the image-code and SMS-code parts, two buttons and two
 * plain views. Each lookup throws if its id is missing or has a different type, so the layout must
 * contain every one of them. No click listener is attached here, and unbind only clears the
 * fields.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

/**
 * Binds the form views of BindNewSettleCardAct; its clicks go through the activity's own onClick listeners.
 */
public class BindNewSettleCardAct_ViewBinding implements Unbinder {
  private BindNewSettleCardAct target;

  @UiThread
  public BindNewSettleCardAct_ViewBinding(BindNewSettleCardAct target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewSettleCardAct_ViewBinding(final BindNewSettleCardAct target, View source) {
    this.target = target;

    // Item views for account type, area and login mobile are HorizontalItemView, while most inputs
    // are LabelEditText.
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditText.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditText.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditText.class);
    // The open bank has an EditText, a TextView and the RelativeLayout around them, all bound
    // separately.
    target.et_open_bank = Utils.findRequiredViewAsType(source, R.id.et_open_bank, "field 'et_open_bank'", EditText.class);
    target.tv_open_bank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tv_open_bank'", TextView.class);
    target.rl_open_bank = Utils.findRequiredViewAsType(source, R.id.rl_open_bank, "field 'rl_open_bank'", RelativeLayout.class);
    target.let_branch_bank_name = Utils.findRequiredViewAsType(source, R.id.let_branch_bank_name, "field 'let_branch_bank_name'", LabelEditText.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    // let_open_zh is bound as a plain EditText despite its let_ prefix, so LabelEditText methods
    // are not available on it.
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditText.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditText.class);
    target.hiv_login_mobile = Utils.findRequiredViewAsType(source, R.id.hiv_login_mobile, "field 'hiv_login_mobile'", HorizontalItemView.class);
    // Image-code input, image and change text are three separate fields that work together.
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'let_imagecode'", LabelEditText.class);
    target.iv_imagecode = Utils.findRequiredViewAsType(source, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    target.tv_changeimagecode = Utils.findRequiredViewAsType(source, R.id.tv_changeimagecode, "field 'tv_changeimagecode'", TextView.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    // Confirm and get-SMS-code are both CustomButton, bound as fields only, without a click
    // handler.
    target.cbtnConfirm = Utils.findRequiredViewAsType(source, R.id.cbtn_confirm, "field 'cbtnConfirm'", CustomButton.class);
    target.cbtnGetGetsmscode = Utils.findRequiredViewAsType(source, R.id.cbtn_get_getsmscode, "field 'cbtnGetGetsmscode'", CustomButton.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
    // view_one and view_two are bound as plain View, so only View methods apply to them.
    target.view_one = Utils.findRequiredViewAsType(source, R.id.view_one, "field 'view_one'", View.class);
    target.view_two = Utils.findRequiredViewAsType(source, R.id.view_two, "field 'view_two'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNewSettleCardAct target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled in the same order; a new field added to the constructor
    // needs its own line here.
    target.hiv_account_type = null;
    target.let_name = null;
    target.let_id_number = null;
    target.let_card_no = null;
    target.et_open_bank = null;
    target.tv_open_bank = null;
    target.rl_open_bank = null;
    target.let_branch_bank_name = null;
    target.hiv_open_area = null;
    target.let_open_zh = null;
    target.let_interbank_number = null;
    target.let_open_phone = null;
    target.hiv_login_mobile = null;
    target.let_imagecode = null;
    target.iv_imagecode = null;
    target.tv_changeimagecode = null;
    target.let_smsCode = null;
    target.cbtnConfirm = null;
    target.cbtnGetGetsmscode = null;
    target.iv_right_icon = null;
    target.iv_open_zh = null;
    target.tvBottomDesc = null;
    target.view_one = null;
    target.view_two = null;
  }
}
