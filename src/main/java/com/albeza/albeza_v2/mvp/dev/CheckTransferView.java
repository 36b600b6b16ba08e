/*
 * View contract for the transfer check: one callback receives the detail together with the count
 * from the presenter, the other receives the error message.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;

public interface CheckTransferView extends MvpView {

    /**机具下拨信息*/
    void showTransferCheck(CheckTerCanTransferNewRsBean.DataBean transferCheck, int code);

    void showTransferError(String message);
}
