/*
 * Receives the day and month count data bean that MemberInfoCountPresenter loads.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;

public interface MemberInfoCountView extends MvpView {
    void showMemberInfoCountDayMonth(MemberInfoCountDayMonthRsBean.DataBean bean);
}
