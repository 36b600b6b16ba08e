/*
 * Binds the layout's views to the five @BindView fields of ThirdDateQueryAct and clears them again
 * on unbind. Lookups search the given root view, which by default is the window's decor view, so
 * construct it only after the content view is set. unbind may run once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThirdDateQueryAct_ViewBinding implements Unbinder {
  private ThirdDateQueryAct target;

  @UiThread
  public ThirdDateQueryAct_ViewBinding(ThirdDateQueryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdDateQueryAct_ViewBinding(ThirdDateQueryAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, so the layout must keep these ids and types.
    target.tvTradeTofilter = Utils.findRequiredViewAsType(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
    target.lvDataTradeQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_trade_query, "field 'lvDataTradeQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdDateQueryAct target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTradeTofilter = null;
    target.lvDataTradeQuery = null;
    target.refreshLayout = null;
    target.dropDownView = null;
    target.tvTotal = null;
  }
}
