/*
 * Receives one page of withdrawal data and the count that the presenter passes in pageNo.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;

public interface WithdrawalListView extends MvpView {
    void showWithdrawal(WithdrawllistRsBean.DataBean result, int pageNo);

}
