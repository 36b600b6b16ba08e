/*
 * View contract receiving a type tag, one total performance data object and an integer passed as
 * totalPage.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;

public interface TotalPerformanceView extends MvpView {

    void showTotalPerformance(String type, TotalPerformanceRsBean.DataBean dataBeans, int totalPage);
}
