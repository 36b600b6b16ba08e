package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;

public interface TotalPerformanceView extends MvpView {

    /**
     * Receives total performance data, despite the method name.
     */
    void showTodayPerformance(String type, TotalPerformanceRsBean.DataBean dataBeans, int totalPage);
}
