/*
 * Receives one page of balance-out data; the presenter fills pageNo with the callback's count.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;

public interface BalanceOutListView extends MvpView {
    void showBalanceOutList(BalanceOutListRsBean.DataBean result, int pageNo);

}
