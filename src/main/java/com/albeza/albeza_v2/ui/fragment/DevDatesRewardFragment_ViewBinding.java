/*
 * Assigns the reward fragment's single web view, found by id and cast to OriginalWebView, and
 * clears it on unbind. Unbinding twice throws, because the target is nulled on the first call.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

public class DevDatesRewardFragment_ViewBinding implements Unbinder {
  private DevDatesRewardFragment target;

  @UiThread
  public DevDatesRewardFragment_ViewBinding(DevDatesRewardFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", OriginalWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail fast.
    this.target = null;

    target.webView = null;
  }
}
