/*
 * Fills the activity's view fields by looking up each id under a root view and checking its type,
 * then clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root, so it works only after the activity's content view is set. unbind may run once; a
 * second call throws because the target is already gone.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevTeamAllAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private DevTeamAllAct target;

  @UiThread
  public DevTeamAllAct_ViewBinding(DevTeamAllAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevTeamAllAct_ViewBinding(DevTeamAllAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view is
    // of another type.
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.atbDevTeam = Utils.findRequiredViewAsType(source, R.id.atb_dev_team, "field 'atbDevTeam'", AutoTabLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevTeamAllAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not used after
    // unbinding.
    target.ivSelectIcon = null;
    target.llSelect = null;
    target.rlTopCountNum = null;
    target.tvNoData = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.atbDevTeam = null;
    target.dropDownView = null;
    target.tvDevTeamTotalnum = null;
  }
}
