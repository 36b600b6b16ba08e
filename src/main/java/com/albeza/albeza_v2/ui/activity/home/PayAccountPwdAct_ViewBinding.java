/*
 * Connects PayAccountPwdAct's annotated fields to the views in its layout and routes taps on the
 * close icon and the find-password link to onViewClicked. The one-argument constructor searches
 * the window's decor view, and unbind clears the fields and listeners.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.OfoKeyboardView;
import com.gridpasswordview.GridPasswordView;

public class PayAccountPwdAct_ViewBinding implements Unbinder {
  private PayAccountPwdAct target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View closeView;

  private View findPwdView;

  @UiThread
  public PayAccountPwdAct_ViewBinding(PayAccountPwdAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAccountPwdAct_ViewBinding(final PayAccountPwdAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so a removed or renamed view fails at
    // bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a double tap cannot
    // open the reset page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
    findPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'passwordView'", GridPasswordView.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", OfoKeyboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAccountPwdAct target = this.target;
    // target is cleared before anything else, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvFindPwd = null;
    target.passwordView = null;
    target.keyboardView = null;

    closeView.setOnClickListener(null);
    closeView = null;
    findPwdView.setOnClickListener(null);
    findPwdView = null;
  }
}
