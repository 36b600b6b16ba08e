/*
 * Connects ChangePass1Act to its layout. It fills tv_left_name and etPwd from the view tree and
 * sends taps on the next button to onViewClicked through a debouncing listener. unbind undoes
 * this.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class ChangePass1Act_ViewBinding implements Unbinder {
  private ChangePass1Act target;

  private View modifyNextView;

  @UiThread
  public ChangePass1Act_ViewBinding(ChangePass1Act target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePass1Act_ViewBinding(final ChangePass1Act target, View source) {
    this.target = target;

    View view;
    target.tv_left_name = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tv_left_name'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_next, "method 'onViewClicked'");
    // Kept so unbind can remove the listener, because the activity has no field for this button.
    modifyNextView = view;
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
    ChangePass1Act target = this.target;
    // A second call finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left_name = null;
    target.etPwd = null;

    modifyNextView.setOnClickListener(null);
    modifyNextView = null;
  }
}
