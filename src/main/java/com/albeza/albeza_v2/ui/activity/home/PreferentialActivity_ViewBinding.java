/*
 * Assigns PreferentialActivity's five view fields from the layout and clears them again in unbind.
 * No click listeners are set here, because the activity attaches its own in eventOnClick.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

public class PreferentialActivity_ViewBinding implements Unbinder {
  private PreferentialActivity target;

  @UiThread
  public PreferentialActivity_ViewBinding(PreferentialActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialActivity_ViewBinding(PreferentialActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. For example, the
    // viewpager must be a NoScrollViewPager.
    target.tv_prefer_amount = Utils.findRequiredViewAsType(source, R.id.tv_prefer_amount, "field 'tv_prefer_amount'", TextView.class);
    target.iv_prefer_tip = Utils.findRequiredViewAsType(source, R.id.iv_prefer_tip, "field 'iv_prefer_tip'", ImageView.class);
    target.tv_prefer_tip = Utils.findRequiredViewAsType(source, R.id.tv_prefer_tip, "field 'tv_prefer_tip'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prefer_amount = null;
    target.iv_prefer_tip = null;
    target.tv_prefer_tip = null;
    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}
