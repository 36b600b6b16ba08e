/*
 * Looks up the activity's tab layout in a view tree and assigns it to tabLayout, and clears it
 * again in unbind. The one-argument constructor uses the window's decor view as that tree, and
 * findRequiredViewAsType throws if R.id.tab_layout is missing or has the wrong type.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;

/**
 * Binder for the activity's menu tab layout.
 */
public class LimitActivesActivity_ViewBinding implements Unbinder {
  private LimitActivesActivity target;

  @UiThread
  public LimitActivesActivity_ViewBinding(LimitActivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitActivesActivity_ViewBinding(LimitActivesActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitActivesActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
