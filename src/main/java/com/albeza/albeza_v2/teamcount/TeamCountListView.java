/*
 * View contract for the team statistics list, taking one page of entries together with the total
 * count.
 */
package com.albeza.albeza_v2.teamcount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;

import java.util.List;

public interface TeamCountListView extends MvpView {

    /** 显示团队交易统计*/
    void showTeamCountList(List<TeamCountListRsBean.DataBean> teamCountList, int total);
}
