/*
 * Binds the about-us screen's web view, back and title text views and toolbar onto AboutUsAct's
 * fields, looking each up by id under a root view, and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as that root, and unbind may run only once
 * per binding.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

public class AboutUsAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared, so a
   * second unbind throws.
   */
  private AboutUsAct activity;

  @UiThread
  public AboutUsAct_ViewBinding(AboutUsAct activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsAct_ViewBinding(AboutUsAct activity, View view) {
    this.activity = activity;

    // Each lookup throws, naming the field, if the id is absent under the root view or its view is
    // not of the given class.
    activity.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'", OriginalWebView.class);
    activity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvRightCenterTitle = Utils.findRequiredViewAsType(view, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    activity.tvRightTitle = Utils.findRequiredViewAsType(view, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsAct activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.webView = null;
    activity.ivBack = null;
    activity.tvTitle = null;
    activity.tvRightCenterTitle = null;
    activity.tvRightTitle = null;
    activity.toolbar = null;
  }
}
