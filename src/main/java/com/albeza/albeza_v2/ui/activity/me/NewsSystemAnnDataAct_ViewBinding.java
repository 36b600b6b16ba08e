/*
 * ButterKnife binder that assigns NewsSystemAnnDataAct's list and refresh-layout fields from a
 * root view and sets them back to null on unbind.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsSystemAnnDataAct_ViewBinding implements Unbinder {
  private NewsSystemAnnDataAct target;

  @UiThread
  public NewsSystemAnnDataAct_ViewBinding(NewsSystemAnnDataAct target) {
    // The decor view is used as the root, so the content view must be set before this binder is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSystemAnnDataAct_ViewBinding(NewsSystemAnnDataAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.lvNewsSystemAnn = Utils.findRequiredViewAsType(source, R.id.lv_news_system_ann, "field 'lvNewsSystemAnn'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSystemAnnDataAct target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNewsSystemAnn = null;
    target.refreshLayout = null;
  }
}
