/*
 * Binds the views of a TransStatisMonthFragment from its inflated layout into the fragment's
 * fields, and routes taps on the filter text to onViewClicked, which opens the filter popup.
 * unbind clears the same six fields and detaches the listener. The constructor runs on the UI
 * thread, and each lookup fails at once if its id is missing from the layout or has the wrong
 * type.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransStatisMonthFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call finds it null and throws.
   */
  private TransStatisMonthFragment target;

  /**
   * Remembered so unbind can remove the listener from the exact view it was set on.
   */
  private View filterClickView;

  @UiThread
  public TransStatisMonthFragment_ViewBinding(final TransStatisMonthFragment target, View source) {
    this.target = target;

    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    View view;
    // Fetched as a plain View because it both fills tvTofilter and takes the click listener.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    filterClickView = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransStatisMonthFragment target = this.target;
    // Rejects a repeated unbind instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTeamScreen = null;
    target.tvTeamTime = null;
    target.tvTofilter = null;
    target.dropDownView = null;
    target.listView = null;
    target.refreshLayout = null;

    // Detaching the listener drops the view's reference back to the fragment.
    filterClickView.setOnClickListener(null);
    filterClickView = null;
  }
}
