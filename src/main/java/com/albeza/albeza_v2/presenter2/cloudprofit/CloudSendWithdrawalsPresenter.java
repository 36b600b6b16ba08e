/*
 * Sends the caller's parameter map through CloudHappySendWithdrawalsQuery and passes the returned
 * info to showSendWithdrawals, or the failure message to showError. No loading indicator is shown.
 */
package com.albeza.albeza_v2.presenter2.cloudprofit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.cloudprofit.CloudHappySendWithdrawalsQuery;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class CloudSendWithdrawalsPresenter extends BasePresenter<CloudSendWithdrawalsView> implements ApiCallbacks.CloudSendWithdrawalsCallback {
    private CloudHappySendWithdrawalsQuery request;

    @Override
    public void query(Map<String, Object> params) {
        // A detached view makes the call a no-op.
        if (!isViewAttached()) return;

        // Built with the view alone and no tag; every call creates a fresh query and replaces the
        // field.
        request = new CloudHappySendWithdrawalsQuery(view);

        request.request(params, new ResultCallbacks.SimpleCallback<CloudHappySendWithdrawalsInfo>() {

            @Override
            public void onSuccess(String msg, CloudHappySendWithdrawalsInfo info) {
                view.showSendWithdrawals(info);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // errorCode is not used; only msg reaches the view.
                view.showError(msg);
            }
        });
    }
}
