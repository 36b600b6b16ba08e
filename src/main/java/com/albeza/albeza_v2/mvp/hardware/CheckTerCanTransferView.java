/*
 * On success the view gets the bean plus an int named code, which the presenter fills with the
 * count. On failure it gets the code and the message.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;

public interface CheckTerCanTransferView extends MvpView {

    void showTransferCheck(CheckTerCanTransferRsBean.DataBean bean, int code);

    void showTransferError(int code, String msg);
}
