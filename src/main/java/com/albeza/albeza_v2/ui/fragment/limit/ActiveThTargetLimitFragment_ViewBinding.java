/*
 * Binds an ActiveThTargetLimitFragment to its inflated layout. The constructor finds four views by
 * id in source and stores them in the fragment's fields. unbind() sets those fields and its own
 * target reference back to null. Each lookup is required, so a missing id or a view of another
 * type makes construction throw. unbind() may run only once; a second call finds target already
 * null and throws IllegalStateException.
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

public class ActiveThTargetLimitFragment_ViewBinding implements Unbinder {
  private ActiveThTargetLimitFragment target;

  @UiThread
  public ActiveThTargetLimitFragment_ViewBinding(ActiveThTargetLimitFragment target, View source) {
    this.target = target;

    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvDataActiveThetargetLimitQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_thetarget_limit_query, "field 'lvDataActiveThetargetLimitQuery'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveThTargetLimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.refreshLayout = null;
    target.lvDataActiveThetargetLimitQuery = null;
  }
}
