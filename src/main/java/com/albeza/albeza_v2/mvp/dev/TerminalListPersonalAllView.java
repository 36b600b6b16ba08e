/*
 * View contract for a list of TerminalListPersonalAllRsBean.DataBean items plus an int code, on
 * top of MvpView.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;

import java.util.List;

public interface  TerminalListPersonalAllView extends MvpView{

    void showPersonalAllList( List<TerminalListPersonalAllRsBean.DataBean> list, int code);

}
