/*
 * Links MessageCenterDataAct's refresh layout, list and title views from its window decor view,
 * and nulls them on unbind. A second unbind throws, because target is already null by then.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterDataAct_ViewBinding implements Unbinder {
  private MessageCenterDataAct target;

  @UiThread
  public MessageCenterDataAct_ViewBinding(MessageCenterDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterDataAct_ViewBinding(MessageCenterDataAct target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the field name in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterDataAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvNews = null;
    target.tvTitle = null;
  }
}
