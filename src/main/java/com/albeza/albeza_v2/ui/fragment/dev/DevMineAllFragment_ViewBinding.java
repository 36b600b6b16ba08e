/*
 * Connects the five view fields of DevMineAllFragment to the views with matching ids under a given
 * root, and clears them again on unbind. The root must already hold the inflated layout, and
 * unbind works only once.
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

public class DevMineAllFragment_ViewBinding implements Unbinder {
  private DevMineAllFragment target;

  @UiThread
  public DevMineAllFragment_ViewBinding(DevMineAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, naming the field in the
    // message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevMineAllFragment target = this.target;
    // Once target is null, any further unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the fragment does not keep them alive.
    target.rvList = null;
    target.refreshLayout = null;
    target.llSelect = null;
    target.dropDownView = null;
    target.tvDevTeamTotalnum = null;
  }
}
