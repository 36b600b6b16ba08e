/*
 * View contract for market tabs: receives the tab data rows and an integer passed in as totalPage.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;

import java.util.List;

public interface SelectMarketTabView extends MvpView {

    void showTabs(List<SelectMarketShowConfigTabRsBean.DataBean> historyHandselManyList, int totalPage);
}
