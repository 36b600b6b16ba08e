/*
 * Connects ActivationStatisDetilsAct's annotated fields to the views of its layout and sends taps
 * on ll_select to onViewClicked. Each lookup fails if its id is missing from the layout. unbind
 * clears the six fields and the click listener, and it throws if called a second time, so it may
 * run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ActivationStatisDetilsAct's views; ll_select gets only a click handler, with no field.
 */
public class ActivationStatisDetilsAct_ViewBinding implements Unbinder {
  private ActivationStatisDetilsAct target;

  private View llSelectView;

  @UiThread
  public ActivationStatisDetilsAct_ViewBinding(ActivationStatisDetilsAct target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivationStatisDetilsAct_ViewBinding(final ActivationStatisDetilsAct target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    // ll_select is looked up only to attach the listener, and the reference is kept so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    llSelectView = view;
    // Debouncing keeps a quick double tap from opening the filter or requesting hardware types
    // twice.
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
    ActivationStatisDetilsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCountNum = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;
    target.tvDescTitle = null;

    // Removing the listener drops its hold on the activity, so a view that outlives the screen
    // keeps no path back to it.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
