/*
 * Fills PreferEmployFragment's refreshLayout and listView from an inflated view tree by id and
 * type, and nulls both fields again on unbind.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreferEmployFragment_ViewBinding implements Unbinder {
  private PreferEmployFragment target;

  @UiThread
  public PreferEmployFragment_ViewBinding(PreferEmployFragment target, View source) {
    this.target = target;

    // Each lookup must find a view with this id and type; the quoted field name appears in the
    // exception thrown when it does not.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferEmployFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
  }
}
