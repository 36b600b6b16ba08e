/*
 * Connects the fields of AuthBindCardAct to views in its layout, then releases them, in the
 * ButterKnife Unbinder style. A constructor looks up each view by resource id under a root view
 * and stores it in the matching activity field, cast to that field's type. unbind later sets the
 * same fields back to null. Construction must come before unbind, and unbind works once per
 * binding object, since it clears the stored target.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class AuthBindCardAct_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks this binding as spent.
   */
  private AuthBindCardAct target;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * when this runs, or the lookups below find nothing.
   */
  @UiThread
  public AuthBindCardAct_ViewBinding(AuthBindCardAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so the same lookups can run against a view other than the whole window.
   */
  @UiThread
  public AuthBindCardAct_ViewBinding(AuthBindCardAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error. No lookup depends on another, so their order
    // does not matter.
    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditText.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditText.class);
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.hiv_open_bank = Utils.findRequiredViewAsType(source, R.id.hiv_open_bank, "field 'hiv_open_bank'", HorizontalItemView.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditText.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditText.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    // let_open_zh is typed as a plain EditText while the other let_ fields are LabelEditText, so
    // the layout must hold an EditText under this id.
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditText.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'let_imagecode'", LabelEditText.class);
    target.iv_imagecode = Utils.findRequiredViewAsType(source, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    target.tv_changeimagecode = Utils.findRequiredViewAsType(source, R.id.tv_changeimagecode, "field 'tv_changeimagecode'", TextView.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    target.hiv_login_mobile = Utils.findRequiredViewAsType(source, R.id.hiv_login_mobile, "field 'hiv_login_mobile'", HorizontalItemView.class);
    target.ll_auth_before = Utils.findRequiredViewAsType(source, R.id.ll_auth_before, "field 'll_auth_before'", LinearLayout.class);
    // From here the field names are camelCase while the ids stay underscored, e.g. field tvTitle
    // comes from R.id.tv_title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llOpenZh = Utils.findRequiredViewAsType(source, R.id.ll_open_zh, "field 'llOpenZh'", LinearLayout.class);
    target.cbtnToMain = Utils.findRequiredViewAsType(source, R.id.cbtn_to_main, "field 'cbtnToMain'", CustomButton.class);
    target.llBtContainer = Utils.findRequiredViewAsType(source, R.id.ll_bt_container, "field 'llBtContainer'", LinearLayout.class);
    target.cbtnConfirm = Utils.findRequiredViewAsType(source, R.id.cbtn_confirm, "field 'cbtnConfirm'", CustomButton.class);
    target.cbtnGetGetsmscode = Utils.findRequiredViewAsType(source, R.id.cbtn_get_getsmscode, "field 'cbtnGetGetsmscode'", CustomButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the member is cleared before the fields are nulled, so a
    // second unbind call hits the null check and throws instead of repeating the work.
    AuthBindCardAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be freed with the old window; the activity must not
    // use these fields after unbind.
    target.let_name = null;
    target.let_id_number = null;
    target.hiv_account_type = null;
    target.hiv_open_bank = null;
    target.let_card_no = null;
    target.let_open_phone = null;
    target.hiv_open_area = null;
    target.let_open_zh = null;
    target.let_interbank_number = null;
    target.iv_open_zh = null;
    target.let_imagecode = null;
    target.iv_imagecode = null;
    target.tv_changeimagecode = null;
    target.let_smsCode = null;
    target.hiv_login_mobile = null;
    target.ll_auth_before = null;
    target.tvTitle = null;
    target.llOpenZh = null;
    target.cbtnToMain = null;
    target.llBtContainer = null;
    target.cbtnConfirm = null;
    target.cbtnGetGetsmscode = null;
  }
}
