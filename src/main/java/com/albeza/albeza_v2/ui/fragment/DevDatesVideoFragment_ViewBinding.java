/*
 * Binds the video fragment's refresh layout, course list, no-data text, X5 web view, bottom bar
 * and two buttons by id, and routes clicks on both buttons to onViewClicked. The button views are
 * also kept in this binding, so unbind can detach their listeners as well as null the fragment's
 * fields. Construction must come before the fragment uses its views, and unbind may run only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevDatesVideoFragment_ViewBinding implements Unbinder {
  private DevDatesVideoFragment target;

  /**
   * Kept so unbind can remove the share button's click listener.
   */
  private View shareView;

  private View receiveView;

  @UiThread
  public DevDatesVideoFragment_ViewBinding(final DevDatesVideoFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", X5WebView.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    // Each button view is looked up once, cast into its fragment field, remembered here and given
    // a listener; the same local variable is reused for the second button.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    shareView = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so onViewClicked is not called twice for
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.tvNoData = null;
    target.webView = null;
    target.rlBottomConfim = null;
    target.btnShare = null;
    target.btnReceive = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // callbacks into the fragment.
    shareView.setOnClickListener(null);
    shareView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}
