/*
 * Receives the profit type data beans and the count from the paged callback.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;

import java.util.List;

public interface ProfitTypeListView extends MvpView {
    void showProfitTypeList(List<ProfitTypeListRsBean.DataBean> myCreditRetList, int pageCount);
}
