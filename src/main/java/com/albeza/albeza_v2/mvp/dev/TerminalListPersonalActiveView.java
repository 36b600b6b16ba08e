/*
 * View contract for a list of TerminalListPersonalActiveRsBean.DataBean items plus an int code, on
 * top of the MvpView methods.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;

import java.util.List;

public interface  TerminalListPersonalActiveView extends MvpView{

    void showPersonalActiveList( List<TerminalListPersonalActiveRsBean.DataBean> list, int code);

}
