/*
 * Binds ServerLimitActivity's listView field to the view with id listView, looking in the window's
 * decor view when no source view is given. unbind clears the field, and a second unbind throws
 * IllegalStateException because the first call nulls target.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class ServerLimitActivity_ViewBinding implements Unbinder {
  private ServerLimitActivity target;

  @UiThread
  public ServerLimitActivity_ViewBinding(ServerLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerLimitActivity_ViewBinding(ServerLimitActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerLimitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
