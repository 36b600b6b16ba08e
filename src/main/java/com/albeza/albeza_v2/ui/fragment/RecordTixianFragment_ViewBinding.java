/*
 * Binds the list, refresh layout and index layout of RecordTixianFragment's layout into the
 * fragment's fields when constructed, and sets them back to null on unbind; each lookup is
 * required, so a layout missing any of the three ids fails with an exception at construction.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordTixianFragment_ViewBinding implements Unbinder {
  private RecordTixianFragment target;

  @UiThread
  public RecordTixianFragment_ViewBinding(RecordTixianFragment target, View source) {
    this.target = target;

    target.ll_index_layout = Utils.findRequiredViewAsType(source, R.id.ll_index_layout, "field 'll_index_layout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordTixianFragment target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_index_layout = null;
    target.refreshLayout = null;
    target.listView = null;
  }
}
