/*
 * Finds the tab layout and the view pager of DevMineAllAct in a view tree and sets them into the
 * activity's fields. unbind sets them back to null, and a second unbind throws.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

public class DevMineAllAct_ViewBinding implements Unbinder {
  private DevMineAllAct target;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public DevMineAllAct_ViewBinding(DevMineAllAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevMineAllAct_ViewBinding(DevMineAllAct target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong class throws straight away, and the
    // message names the field.
    target.autoDevMine = Utils.findRequiredViewAsType(source, R.id.auto_dev_mine, "field 'autoDevMine'", AutoTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, which marks the binding as done; any later call
    // then throws.
    DevMineAllAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoDevMine = null;
    target.viewpager = null;
  }
}
