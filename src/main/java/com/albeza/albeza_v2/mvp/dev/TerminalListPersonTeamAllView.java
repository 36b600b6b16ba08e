/*
 * View contract for a list of TerminalListPersonTeamAllRsBean.DataBean items plus an int code, on
 * top of MvpView.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;

import java.util.List;

public interface  TerminalListPersonTeamAllView extends MvpView{

    void showTeamAllList( List<TerminalListPersonTeamAllRsBean.DataBean> list, int code);

}
