/*
 * Connects ForgetPwdActivity to its layout. It fills the phone, captcha-text and SMS-code inputs,
 * the captcha image and the send button. Taps on the captcha image, the send button and the next
 * button go to onViewClicked through debouncing listeners. unbind clears every field and listener
 * set here.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View captchaImageView;

  private View getCaptchaView;

  private View toNextView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The captcha-text field comes from the et_pwd id, so renaming that id in the layout must be
    // mirrored here.
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etxtImagecode'", EditText.class);
    // The captcha image is both a field and a click target. It is found once as a plain View, then
    // cast, and that one reference also gets the listener.
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    captchaImageView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending,
    // which limits duplicate requests from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha' and method 'onViewClicked'");
    target.cbtn_get_captcha = Utils.castView(view, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha'", CustomButton.class);
    getCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tonext, "method 'onViewClicked'");
    // The next button has no activity field, so this is the only reference, used by unbind.
    toNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Calling unbind twice throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.etCaptcha = null;
    target.cbtn_get_captcha = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    captchaImageView.setOnClickListener(null);
    captchaImageView = null;
    getCaptchaView.setOnClickListener(null);
    getCaptchaView = null;
    toNextView.setOnClickListener(null);
    toNextView = null;
  }
}
