/*
 * Binds ServerFeeActivity's listView field to the required view with id listView, using the
 * window's decor view when no root is given. unbind clears the field and throws if it is called a
 * second time.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class ServerFeeActivity_ViewBinding implements Unbinder {
  private ServerFeeActivity target;

  @UiThread
  public ServerFeeActivity_ViewBinding(ServerFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerFeeActivity_ViewBinding(ServerFeeActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
