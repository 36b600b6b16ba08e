/*
 * Fetches whether the agreement has been signed, for an attached AgreementStatusView. When the
 * header reports success, it copies the sign flag, agreement URL, service phone and date into the
 * UserData singleton and persists it. The view then receives the response whatever its header
 * says. Loading is shown before the request and hidden in both callbacks.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class AgreementStatusPresenter extends BasePresenter<AgreementStatusView> implements ApiCallbacks.AgreementStatusCallback {

    private static final String TAG = "e";

    private com.albeza.albeza_v2.mvp.user.AgreementStatusUrlPresenter request;

    @Override
    public void loadAgreementStatus(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        request = new com.albeza.albeza_v2.mvp.user.AgreementStatusUrlPresenter(view);
        request.getAgreementStatusUrl(params, new ResultCallbacks.SimpleCallback<AgreementGetStatusUrlInfo>() {
            @Override
            public void onSuccess(String tag, AgreementGetStatusUrlInfo info) {
                // The save happens before hideLoading and the view call, so UserData is already
                // updated when showAgreementStatus runs. A null or failed response skips the save
                // but still reaches the view.
                if (info != null && info.getHeader().getSucceed()) {
                    UserData uD = UserData.getInstance();
                    uD.setAgreementStatus(info.getBody().getIsSignAgreement());
                    uD.setAgreementUrl(info.getBody().getUrl());
                    uD.setAgentServicePhone(info.getBody().getAgentServicePhone());
                    uD.setAgreementDate(info.getBody().getDate());

                    uD.saveUserInfo();
                }
                view.hideLoading();
                view.showAgreementStatus(info);
            }

            @Override
            public void onError(String tag, String errorMessage) {
                view.hideLoading();
                view.showError(errorMessage);
            }
        });
    }

}
