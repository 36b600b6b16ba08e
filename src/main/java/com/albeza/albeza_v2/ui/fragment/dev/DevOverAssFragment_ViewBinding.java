/*
 * Finds five views in the inflated layout and assigns them to the fragment's fields when it is
 * constructed, and clears them again in unbind. Each lookup requires the view with that id to
 * exist and have the stated type.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevOverAssFragment_ViewBinding implements Unbinder {
  private DevOverAssFragment target;

  @UiThread
  public DevOverAssFragment_ViewBinding(DevOverAssFragment target, View source) {
    this.target = target;

    // The string names the field, so an error caused by a missing or mismatched view can say which
    // field failed.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevOverAssFragment target = this.target;
    // Clearing target makes this a one-time call, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.rvList = null;
    target.refreshLayout = null;
    target.llSelect = null;
    target.dropDownView = null;
    target.tvDevTeamTotalnum = null;
  }
}
