/*
 * Connects RegisterSuccessAct's login button to its onViewClicked through a debouncing listener
 * and removes that listener in unbind. No view fields are assigned, because the activity only
 * handles the click.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class RegisterSuccessAct_ViewBinding implements Unbinder {
  private RegisterSuccessAct target;

  /**
   * Kept so unbind can detach the listener; the activity has no field for this button.
   */
  private View toLoginView;

  @UiThread
  public RegisterSuccessAct_ViewBinding(RegisterSuccessAct target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessAct_ViewBinding(final RegisterSuccessAct target, View source) {
    this.target = target;

    View view;
    // Throws if btn_toLogin is missing from the layout; the string names the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_toLogin, "method 'onViewClicked'");
    toLoginView = view;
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
    RegisterSuccessAct target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toLoginView.setOnClickListener(null);
    toLoginView = null;
  }
}
