/*
 * Assigns VipFragment's five bound view fields from views found by ID under the given root, and
 * routes clicks on rl_refresh_web through a debouncing listener to the fragment's onClick. unbind
 * nulls those fields and detaches that listener, and may run only once per binding.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_gangshua.R;

public class VipFragment_ViewBinding implements Unbinder {
  private VipFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View rlRefreshWebClick;

  @UiThread
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.web_view_pgbar = Utils.findRequiredViewAsType(source, R.id.web_view_pgbar, "field 'web_view_pgbar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    // Found untyped first, so the same view serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_refresh_web, "field 'rl_refresh_web' and method 'onClick'");
    target.rl_refresh_web = Utils.castView(view, R.id.rl_refresh_web, "field 'rl_refresh_web'", RelativeLayout.class);
    rlRefreshWebClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFragment target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.web_view_pgbar = null;
    target.webView = null;
    target.ivRefresh = null;
    target.rl_refresh_web = null;

    rlRefreshWebClick.setOnClickListener(null);
    rlRefreshWebClick = null;
  }
}
