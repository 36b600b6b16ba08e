/*
 * Binds LoginAppAct's login-screen widgets to the activity's fields. Clicks on five of them are
 * routed to target.onViewClicked, while the two edit texts, txtWarn and tvPhone are only looked
 * up. The constructor must run after the layout is in place, because every lookup is required.
 * unbind clears the fields and listeners, and may be called only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class LoginAppAct_ViewBinding implements Unbinder {
  private LoginAppAct target;

  /**
   * The five clickable views are kept here, apart from the activity fields, so unbind can still
   * reach them to remove their listeners after the fields are cleared.
   */
  private View ivDelAllView;
  private View loginEyeView;
  private View btnLoginView;
  private View tvRegisterView;
  private View tvForgetPwdView;

  @UiThread
  public LoginAppAct_ViewBinding(LoginAppAct target) {
    // Uses the window's decor view as the search root. A required view that is missing or of the
    // wrong type makes the lookup throw, with the quoted description in its message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAppAct_ViewBinding(final LoginAppAct target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The view is found once, kept raw for the listener, and cast into the typed field. For
    // example, if iv_del_all were not an ImageView, castView would throw instead of leaving a
    // wrong field.
    view = Utils.findRequiredView(source, R.id.iv_del_all, "field 'iv_del_all' and method 'onViewClicked'");
    target.iv_del_all = Utils.castView(view, R.id.iv_del_all, "field 'iv_del_all'", ImageView.class);
    ivDelAllView = view;
    // All five listeners call the same onViewClicked, which must tell them apart by v's id. The
    // debouncing listener drops a second click that arrives while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_eye, "field 'login_eye' and method 'onViewClicked'");
    target.login_eye = Utils.castView(view, R.id.login_eye, "field 'login_eye'", ImageView.class);
    loginEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onViewClicked'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'onViewClicked'");
    target.tv_forget_pwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txtWarn and tvPhone get no listener, so unbind only nulls them.
    target.txtWarn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txtWarn'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAppAct target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the rest of the cleanup, so a repeat call is caught even if later
    // steps fail.
    this.target = null;

    target.etPhone = null;
    target.iv_del_all = null;
    target.etPwd = null;
    target.login_eye = null;
    target.btn_login = null;
    target.tv_register = null;
    target.tv_forget_pwd = null;
    target.txtWarn = null;
    target.tvPhone = null;

    // Each listener is removed before the view reference is dropped, so the view no longer holds
    // the anonymous listener and, through it, the activity.
    ivDelAllView.setOnClickListener(null);
    ivDelAllView = null;
    loginEyeView.setOnClickListener(null);
    loginEyeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
