/*
 * Binds CollectionServeActivity's refresh layout and list view from its view tree and nulls both
 * on unbind. Each lookup throws when the id is missing or the view has the wrong type, so the
 * layout must contain both refreshLayout and listView.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionServeActivity_ViewBinding implements Unbinder {
  private CollectionServeActivity target;

  @UiThread
  public CollectionServeActivity_ViewBinding(CollectionServeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionServeActivity_ViewBinding(CollectionServeActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field rv_list is bound to the view whose id is listView; the field name and the id
    // differ.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.listView, "field 'rv_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionServeActivity target = this.target;
    // Because the target was cleared on the first call, a repeated unbind fails here rather than
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_list = null;
  }
}
