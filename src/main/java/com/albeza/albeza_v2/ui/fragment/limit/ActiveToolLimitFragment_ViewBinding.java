/*
 * Fills ActiveToolLimitFragment's four view fields with views found by id in the inflated layout,
 * and clears them again in unbind(). Every lookup is required, so the layout must hold
 * tv_total_value, tv_tofilter, lv_data_active_query and refreshLayout with matching view types, or
 * construction throws. After unbind() the target reference is null, so a second call throws
 * IllegalStateException.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveToolLimitFragment_ViewBinding implements Unbinder {
  private ActiveToolLimitFragment target;

  @UiThread
  public ActiveToolLimitFragment_ViewBinding(ActiveToolLimitFragment target, View source) {
    this.target = target;

    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveToolLimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.lvDataActiveQuery = null;
    target.refreshLayout = null;
  }
}
