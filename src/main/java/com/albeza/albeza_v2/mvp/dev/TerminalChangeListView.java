/*
 * View contract for the change and repair list, taking one page of records together with the total
 * count.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;

import java.util.List;

public interface TerminalChangeListView extends MvpView {

    /** 显示机具换修详情列表*/
    void showTerminalChangeList(List<TerminalListByChangeDataRsBean.DataBean> dataList, int total);

}
