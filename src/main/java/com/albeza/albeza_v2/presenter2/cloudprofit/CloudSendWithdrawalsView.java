/*
 * Declares the callback that displays the withdrawal result returned to
 * CloudSendWithdrawalsPresenter.
 */
package com.albeza.albeza_v2.presenter2.cloudprofit;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;

public interface CloudSendWithdrawalsView extends MvpView {
    void showSendWithdrawals(CloudHappySendWithdrawalsInfo info);
}
