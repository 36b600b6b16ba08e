package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;

public interface TodayPerformanceView extends MvpView {

    /**
     * View contract receiving a type tag, one performance data object and an integer passed as
     * totalPage.
     */
    void showTodayPerformance(String type, TodayPerformanceRsBean.DataBean dataBeans, int totalPage);
}
