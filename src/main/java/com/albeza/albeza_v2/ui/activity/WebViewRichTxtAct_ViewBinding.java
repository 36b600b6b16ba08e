/*
 * Binds the web view and title text view of a WebViewRichTxtAct to its fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. A required view that is missing or of the wrong type
 * makes ButterKnife's Utils throw, so no field is left null.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

public class WebViewRichTxtAct_ViewBinding implements Unbinder {
  private WebViewRichTxtAct target;

  @UiThread
  public WebViewRichTxtAct_ViewBinding(WebViewRichTxtAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewRichTxtAct_ViewBinding(WebViewRichTxtAct target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", OriginalWebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewRichTxtAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any second unbind call fail fast.
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
  }
}
