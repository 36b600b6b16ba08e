/*
 * Binder for DevChangeActivesRecordAct that finds the filter label, list and refresh layout in the
 * window. It stores them in the activity's fields and sends filter-label clicks to onViewClicked.
 * unbind clears the target, nulls those fields and detaches the one click listener; a second call
 * throws.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevChangeActivesRecordAct_ViewBinding implements Unbinder {
  private DevChangeActivesRecordAct target;

  /**
   * Kept so unbind can detach the listener after the activity's field is nulled.
   */
  private View tvTofilterView;

  @UiThread
  public DevChangeActivesRecordAct_ViewBinding(DevChangeActivesRecordAct target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeActivesRecordAct_ViewBinding(final DevChangeActivesRecordAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    tvTofilterView = view;
    // The debouncing listener keeps a double tap from opening the filter screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevChangeActivesRecordAct target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTofilter = null;
    target.lvChangeDevQuery = null;
    target.refreshLayout = null;

    // The listener captures the activity, so removing it stops the view from keeping the activity
    // reachable.
    tvTofilterView.setOnClickListener(null);
    tvTofilterView = null;
  }
}
