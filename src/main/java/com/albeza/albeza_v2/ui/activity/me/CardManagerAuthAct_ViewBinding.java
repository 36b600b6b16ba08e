/*
 * Binds the card authentication activity's views. Each annotated field is looked up in the given
 * root view and assigned. The captcha picture, the get-code button and the submit button each get
 * a debounced click listener that calls onViewClicked. unbind reverses this by nulling every field
 * and removing the three listeners; it can run once per binding, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.LabelEditText;

public class CardManagerAuthAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; nulling it marks the binding as cleared.
   */
  private CardManagerAuthAct target;

  /**
   * The three clickable views are kept separately so unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View ivewCodeView;
  private View cbtnGetCaptchaView;
  private View btnStartTestingView;

  @UiThread
  public CardManagerAuthAct_ViewBinding(CardManagerAuthAct target) {
    // Without an explicit root, the activity window's decor view is searched, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardManagerAuthAct_ViewBinding(final CardManagerAuthAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, and the
    // message names the field.
    target.lrtCardNo = Utils.findRequiredViewAsType(source, R.id.lrt_card_no, "field 'lrtCardNo'", LabelEditText.class);
    target.lrtName = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrtName'", LabelEditText.class);
    target.lrtIdCardNo = Utils.findRequiredViewAsType(source, R.id.lrt_id_card_no, "field 'lrtIdCardNo'", LabelEditText.class);
    target.lrtPhone = Utils.findRequiredViewAsType(source, R.id.lrt_phone, "field 'lrtPhone'", LabelEditText.class);
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    // Clickable views are found and cast in two steps because the raw view is also stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    ivewCodeView = view;
    // Debouncing drops further clicks until the current one has been handled, so a quick double
    // tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_paypwd, "field 'rlModifyPaypwd'", RelativeLayout.class);
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    target.tvGetCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha' and method 'onViewClicked'");
    target.cbtn_get_captcha = Utils.castView(view, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha'", CustomButton.class);
    cbtnGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start_testing, "field 'btnStartTesting' and method 'onViewClicked'");
    target.btnStartTesting = Utils.castView(view, R.id.btn_start_testing, "field 'btnStartTesting'", Button.class);
    btnStartTestingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardManagerAuthAct target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrtCardNo = null;
    target.lrtName = null;
    target.lrtIdCardNo = null;
    target.lrtPhone = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlModifyPaypwd = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.cbtn_get_captcha = null;
    target.rlLoginMsgcode = null;
    target.btnStartTesting = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    ivewCodeView.setOnClickListener(null);
    ivewCodeView = null;
    cbtnGetCaptchaView.setOnClickListener(null);
    cbtnGetCaptchaView = null;
    btnStartTestingView.setOnClickListener(null);
    btnStartTestingView = null;
  }
}
