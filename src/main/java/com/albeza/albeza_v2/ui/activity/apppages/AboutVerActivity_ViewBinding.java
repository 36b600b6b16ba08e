/*
 * Binds AboutVerActivity's icon, app name, version text, web view and check-update text to their
 * fields by id under a root view, and nulls them all on unbind, which may run only once.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class AboutVerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; cleared first in unbind so that a second call is detected.
   */
  private AboutVerActivity activity;

  @UiThread
  public AboutVerActivity_ViewBinding(AboutVerActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AboutVerActivity_ViewBinding(AboutVerActivity activity, View view) {
    this.activity = activity;

    // Each lookup throws, naming the field, when its id is missing under the root or holds a view
    // of another class.
    activity.appIcon = Utils.findRequiredViewAsType(view, R.id.iv_app_icon, "field 'appIcon'", ImageView.class);
    activity.appName = Utils.findRequiredViewAsType(view, R.id.tv_app_name, "field 'appName'", TextView.class);
    activity.tv_versionCode = Utils.findRequiredViewAsType(view, R.id.tv_version_code, "field 'tv_versionCode'", TextView.class);
    activity.web_view_tip = Utils.findRequiredViewAsType(view, R.id.web_view_tip, "field 'web_view_tip'", WebView.class);
    activity.tv_checkUpdate = Utils.findRequiredViewAsType(view, R.id.tv_checkUpdate, "field 'tv_checkUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutVerActivity activity = this.activity;
    // A repeated unbind throws instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are nulled, so the binding no longer points at
    // the activity.
    this.activity = null;

    activity.appIcon = null;
    activity.appName = null;
    activity.tv_versionCode = null;
    activity.web_view_tip = null;
    activity.tv_checkUpdate = null;
  }
}
