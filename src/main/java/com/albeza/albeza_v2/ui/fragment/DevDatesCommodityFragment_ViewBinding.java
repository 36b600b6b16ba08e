/*
 * Binds DevDatesCommodityFragment's view fields to the inflated layout by id and type, and routes
 * share and receive clicks to its onViewClicked. The constructor fills fourteen fields. Two of
 * them are buttons whose views are kept so that unbind can detach their listeners. unbind clears
 * every field once and throws on a second call.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

public class DevDatesCommodityFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the bindings as cleared.
   */
  private DevDatesCommodityFragment target;

  /**
   * This view and the next are kept only so that unbind can remove their click listeners.
   */
  private View view2131296435;

  private View view2131296445;

  @UiThread
  public DevDatesCommodityFragment_ViewBinding(final DevDatesCommodityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a mismatched layout fails at bind time.
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.scrollview_layout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollview_layout'", ScrollView.class);
    // The field rl_banner is bound from the id shop_rl_banner; the field name and the id name
    // differ.
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.shop_rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // webView is bound from the id tv_device_explain as an OriginalWebView, so the view with that
    // id in the layout must be that class or a subclass.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", OriginalWebView.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    view2131296445 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on share reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    view2131296435 = view;
    // The same debouncing applies to receive, so a double tap opens the order screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last five fields are bound after the buttons; the order does not matter because each
    // lookup is independent.
    target.tvDateDesc = Utils.findRequiredViewAsType(source, R.id.tv_date_desc, "field 'tvDateDesc'", TextView.class);
    target.tvSupportChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_support_change_rate, "field 'tvSupportChangeRate'", TextView.class);
    target.tvSupportChangeActivew = Utils.findRequiredViewAsType(source, R.id.tv_support_change_activew, "field 'tvSupportChangeActivew'", TextView.class);
    target.llSupportContainer = Utils.findRequiredViewAsType(source, R.id.ll_support_container, "field 'llSupportContainer'", RelativeLayout.class);
    target.tvGoodDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_title, "field 'tvGoodDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesCommodityFragment target = this.target;
    // target is nulled on the first call, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_data = null;
    target.scrollview_layout = null;
    target.rl_banner = null;
    target.tvName = null;
    target.tvMoney = null;
    target.webView = null;
    target.rlBottomConfim = null;
    target.btnShare = null;
    target.btnReceive = null;
    target.tvDateDesc = null;
    target.tvSupportChangeRate = null;
    target.tvSupportChangeActivew = null;
    target.llSupportContainer = null;
    target.tvGoodDetailTitle = null;

    // Listeners are removed after the fields are cleared, and both steps drop references to the
    // fragment.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
