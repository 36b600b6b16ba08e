/*
 * Receives the receiver data bean when ReceiverInfoPresenter's load succeeds.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ReceiverInfoRsBean;

public interface ReceiverInfoView extends MvpView {
    public void showReceiverInfo(ReceiverInfoRsBean.DataBean data);
}
