/*
 * Butter Knife view binding for SetPayPwd3Activity. It fills the activity's ivBack, tvTitle,
 * tvRightCenterTitle, tvRightTitle and toolbar fields from views found under the given root, the
 * window's decor view by default. unbind releases them and its own target reference. The hint,
 * grid and confirm button are looked up separately by the activity with getViewById.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class SetPayPwd3Activity_ViewBinding implements Unbinder {
  private SetPayPwd3Activity target;

  @UiThread
  public SetPayPwd3Activity_ViewBinding(SetPayPwd3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwd3Activity_ViewBinding(SetPayPwd3Activity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw, with the field name in
    // the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwd3Activity target = this.target;
    // Once unbound, target is null, so any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
  }
}
