/*
 * Single callback receiving the balance type result that a successful request produced.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;

public interface BalanceTypeView extends MvpView {
    void onBankCardSelected(BalanceTypeRsBean.DataBean beans);

}
