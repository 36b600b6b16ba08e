/*
 * Receives one page of log entries; the presenter fills the int parameter named page with the
 * callback's count.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;

import java.util.List;

public interface TerminalChangeActivesLogView extends MvpView{
    void showChangeActivesLog(List<ListTerminalChangeActivesLogRsBean.DataBean> list, int page);
}
