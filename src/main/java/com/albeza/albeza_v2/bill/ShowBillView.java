/*
 * View contract that receives the bill data ShowBillPresenter loads on success.
 */
package com.albeza.albeza_v2.bill;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ShowBill;

public interface ShowBillView extends MvpView {
    public void showBill(ShowBill.DataBean data);
}
