/*
 * Binds BindingMachineActivity's one TextView field from its view tree and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument form
 * accepts any root view.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class BindingMachineActivity_ViewBinding implements Unbinder {
  private BindingMachineActivity target;

  @UiThread
  public BindingMachineActivity_ViewBinding(BindingMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingMachineActivity_ViewBinding(BindingMachineActivity target, View source) {
    this.target = target;

    target.tv_dev_title = Utils.findRequiredViewAsType(source, R.id.tv_dev_title, "field 'tv_dev_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingMachineActivity target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dev_title = null;
  }
}
