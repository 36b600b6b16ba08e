/*
 * Receives either the withdrawal result data or, for failures other than code -1001, the error
 * message through showFailure.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;

public interface CashWithdrawalView extends MvpView {
    void showCashWithdrawal(CashWithDrawalRsBean.DataBean dataBeans);
    void showFailure(String msg);

}
