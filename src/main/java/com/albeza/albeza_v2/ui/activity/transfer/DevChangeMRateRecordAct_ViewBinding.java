/*
 * Connects the rate-change record screen's list, refresh layout, total-count label and filter
 * button to fields of a DevChangeMRateRecordAct, and sends taps on the filter button to
 * onViewClicked. The constructor finds every view by id under the given root. unbind() clears
 * those fields, detaches the one listener and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevChangeMRateRecordAct_ViewBinding implements Unbinder {
  private DevChangeMRateRecordAct target;

  /**
   * Kept so unbind() can detach the listener after target.llSelect has already been nulled.
   */
  private View viewSelect;

  @UiThread
  public DevChangeMRateRecordAct_ViewBinding(DevChangeMRateRecordAct target) {
    // The decor view root means the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeMRateRecordAct_ViewBinding(final DevChangeMRateRecordAct target, View source) {
    this.target = target;

    View view;
    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDevchangerateTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_devchangerate_total_count, "field 'tvDevchangerateTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    // One lookup serves both the field and the click listener; castView fails if the view is not a
    // LinearLayout.
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevChangeMRateRecordAct target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChangeDevQuery = null;
    target.refreshLayout = null;
    target.tvDevchangerateTotalCount = null;
    target.llSelect = null;

    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
