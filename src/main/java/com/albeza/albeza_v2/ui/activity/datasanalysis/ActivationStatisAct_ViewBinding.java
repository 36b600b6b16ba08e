/*
 * Connects ActivationStatisAct's annotated fields to the views of its layout and sends taps on
 * tv_trans_state to onViewClicked. The constructor looks up each view under the given root and
 * fails if one is missing. unbind reverses this by clearing the fields and the click listener, and
 * it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

/**
 * Binds ActivationStatisAct's views; tv_trans_state is both a field and the click source for
 * onViewClicked.
 */
public class ActivationStatisAct_ViewBinding implements Unbinder {
  private ActivationStatisAct target;

  private View tvTransStateView;

  @UiThread
  public ActivationStatisAct_ViewBinding(ActivationStatisAct target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivationStatisAct_ViewBinding(final ActivationStatisAct target, View source) {
    this.target = target;

    View view;
    // The description text appears only in the exception thrown when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_trans_state, "field 'tvTransState' and method 'onViewClicked'");
    target.tvTransState = Utils.castView(view, R.id.tv_trans_state, "field 'tvTransState'", TextView.class);
    tvTransStateView = view;
    // DebouncingOnClickListener drops a second tap that comes before the first one's frame has
    // passed, so a double tap opens the sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationStatisAct target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransState = null;
    target.dropDownView = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    // Removing the listener drops its reference to the activity.
    tvTransStateView.setOnClickListener(null);
    tvTransStateView = null;
  }
}
