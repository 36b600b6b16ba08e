/*
 * Receives the income list together with the callback's count, which arrives in the parameter
 * named pageNo.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;

import java.util.List;

public interface CurrentMonthIncomeView extends MvpView {
    void showCurrentMonthIncome(List<CurrentmonthincomeRsBean.DataBean> dataBeans, int pageNo);

}
