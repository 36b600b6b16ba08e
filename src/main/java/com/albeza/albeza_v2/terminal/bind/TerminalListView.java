/*
 * Receives one page of terminals; the presenter fills the parameter named code with the callback's
 * count.
 */
package com.albeza.albeza_v2.terminal.bind;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TerminalListRsBean;

import java.util.List;

public interface TerminalListView extends MvpView{
    void showTerminalList(List<TerminalListRsBean.DataBean> users, int code);
}
