/*
 * View contract for a list of TerminalListPersonalStandingRsBean.DataBean items plus an int code,
 * on top of the MvpView methods.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;

import java.util.List;

public interface  TerminalListPersonalStandingView extends MvpView{

    void showStandingList( List<TerminalListPersonalStandingRsBean.DataBean> list, int code);

}
