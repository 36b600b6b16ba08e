/*
 * Looks up the help fragment's expandable list, no-data text and X5 web view by id in the root
 * view, assigns them to its fields, and nulls them on unbind. A second unbind throws, since the
 * target reference is cleared the first time.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_gangshua.R;

public class DevDatesQuestionsFragment_ViewBinding implements Unbinder {
  private DevDatesQuestionsFragment target;

  @UiThread
  public DevDatesQuestionsFragment_ViewBinding(DevDatesQuestionsFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", ExpandableListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The id is named tv_device_explain but the view is cast to X5WebView, so the layout must hold
    // that type at this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvNoData = null;
    target.webView = null;
  }
}
