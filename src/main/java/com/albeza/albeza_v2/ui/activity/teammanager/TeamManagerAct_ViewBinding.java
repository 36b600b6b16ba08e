/*
 * Connects the team manager screen's view fields to views in a layout, and later releases them.
 * The constructor looks up each id under a source view, checks the view's type and writes it into
 * the matching field of the activity. unbind sets those same fields back to null. The binder holds
 * the activity reference between the two calls, and unbind may run only once per binder.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamManagerAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and set to null by unbind, so
   * null here means the bindings are already cleared.
   */
  private TeamManagerAct target;

  @UiThread
  public TeamManagerAct_ViewBinding(TeamManagerAct target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this constructor runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagerAct_ViewBinding(TeamManagerAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view is not of the given
    // class, and the quoted text names the field in that error. ivBack is bound as a TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.idToCall = Utils.findRequiredViewAsType(source, R.id.id_to_call, "field 'idToCall'", ImageView.class);
    target.tvTotalPeoplens = Utils.findRequiredViewAsType(source, R.id.tv_total_peoplens, "field 'tvTotalPeoplens'", TextView.class);
    target.tvTosetShareLeval = Utils.findRequiredViewAsType(source, R.id.tv_toset_share_leval, "field 'tvTosetShareLeval'", TextView.class);
    target.lvDataTeamManager = Utils.findRequiredViewAsType(source, R.id.lv_data_team_manager, "field 'lvDataTeamManager'", ListView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.tvActSortType = Utils.findRequiredViewAsType(source, R.id.tv_act_sort_type, "field 'tvActSortType'", TextView.class);
    target.tvActFilterData = Utils.findRequiredViewAsType(source, R.id.tv_act_filter_data, "field 'tvActFilterData'", TextView.class);
    target.refreshLayoutTeam = Utils.findRequiredViewAsType(source, R.id.refreshLayout_team, "field 'refreshLayoutTeam'", SmartRefreshLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.llTopInforContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_infor_container, "field 'llTopInforContainer'", LinearLayout.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.ctvMySuperior = Utils.findRequiredViewAsType(source, R.id.ctv_mySuperior, "field 'ctvMySuperior'", ColorTextView.class);
    target.dropDownFilterView = Utils.findRequiredViewAsType(source, R.id.drop_down_filter_view, "field 'dropDownFilterView'", DropDownView.class);
    target.ivManagerTeamleaderCircle = Utils.findRequiredViewAsType(source, R.id.iv_manager_teamleader_circle, "field 'ivManagerTeamleaderCircle'", ImageView.class);
    target.rlAvatarContainer = Utils.findRequiredViewAsType(source, R.id.rl_avatar_container, "field 'rlAvatarContainer'", RelativeLayout.class);
    target.tvTeamNewSort = Utils.findRequiredViewAsType(source, R.id.tv_team_new_sort, "field 'tvTeamNewSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local so the field can be cleared first while the activity's
    // fields can still be reached.
    TeamManagerAct target = this.target;
    // A second call on the same binder stops here with an exception instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be reclaimed even if the activity object stays
    // reachable, and any later use of these fields sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvInviteName = null;
    target.idToCall = null;
    target.tvTotalPeoplens = null;
    target.tvTosetShareLeval = null;
    target.lvDataTeamManager = null;
    target.dropDownView = null;
    target.tvActSortType = null;
    target.tvActFilterData = null;
    target.refreshLayoutTeam = null;
    target.imageView = null;
    target.llTopInforContainer = null;
    target.tvTofilter = null;
    target.ctvMySuperior = null;
    target.dropDownFilterView = null;
    target.ivManagerTeamleaderCircle = null;
    target.rlAvatarContainer = null;
    target.tvTeamNewSort = null;
  }
}
