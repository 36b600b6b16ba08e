/*
 * Connects MarketingActivity to its layout by looking up the tab bar, the tv_market button, the
 * web view and the pager in the given root view. tv_market also gets a click listener that
 * forwards to onViewClicked. unbind clears these fields and the listener, and refuses to run
 * twice.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_gangshua.R;

public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  private View tvMarketView;

  @UiThread
  public MarketingActivity_ViewBinding(MarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingActivity_ViewBinding(final MarketingActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    // tv_market is looked up once and serves as both the field and the click source; castView
    // throws if it is not a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_market, "field 'tv_market' and method 'onViewClicked'");
    target.tv_market = Utils.castView(view, R.id.tv_market, "field 'tv_market'", TextView.class);
    tvMarketView = view;
    // Debounced: clicks that arrive before the main thread has handled the previous one are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.market_webview, "field 'webView'", X5WebView.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.tv_market = null;
    target.webView = null;
    target.idViewpager = null;

    // Removing the listener drops its reference to the activity along with the stored view.
    tvMarketView.setOnClickListener(null);
    tvMarketView = null;
  }
}
