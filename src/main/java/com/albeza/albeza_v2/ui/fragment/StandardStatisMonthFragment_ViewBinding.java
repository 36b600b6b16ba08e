/*
 * Binds the views of a StandardStatisMonthFragment from its root view into the fragment's fields,
 * and routes taps on the filter text to the fragment's onViewClicked handler. unbind reverses this
 * by clearing every field and detaching the listener. The constructor runs on the UI thread with
 * the inflated layout as source. unbind may be called only once, because a second call finds the
 * target already cleared and throws.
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

public class StandardStatisMonthFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private StandardStatisMonthFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View filterClickView;

  @UiThread
  public StandardStatisMonthFragment_ViewBinding(final StandardStatisMonthFragment target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first because this one view both fills a field and receives the
    // click listener.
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
    target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardStatisMonthFragment target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.tvTofilter = null;
    target.tvTeamTime = null;
    target.dropDownView = null;
    target.tvNumber = null;
    target.rlTeamScreen = null;

    // Removing the listener drops the view's reference back to the fragment through the anonymous
    // class.
    filterClickView.setOnClickListener(null);
    filterClickView = null;
  }
}
