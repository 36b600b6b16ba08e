/*
 * Receives the day/month statistics as one DataBean together with the count the loader returned.
 */
package com.albeza.albeza_v2.presenter.trade;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;

/**
 * 本日本月交易统计 视图接口
 */
public interface DayMonthTransView extends MvpView {

    void showDayMonthTrans(TransListDayMonthRsBean.DataBean dayMonthTransInfo, int totalPage);

}
