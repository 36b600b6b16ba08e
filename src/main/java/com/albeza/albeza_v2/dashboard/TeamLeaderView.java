/*
 * View contract receiving a type string and one team leader data object from its presenter.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;

public interface TeamLeaderView extends MvpView {

    void showTeamLeader(String type, ShowTeamLeaderListRsBean.DataBean result);

}
