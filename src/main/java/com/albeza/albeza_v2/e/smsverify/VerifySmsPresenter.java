/*
 * Handles SMS code verification for a VerifySmsView by sending the parameter map through a
 * SeekLoginPwdPresenter. Its asynchronous reply hides loading, then delivers a VerifySMSCodeInfo
 * to showVerifySmsCode or error text to showError.
 */
package com.albeza.albeza_v2.e.smsverify;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.sms.SeekLoginPwdPresenter;
import com.albeza.albeza_v2.d.sms.VerifySmsCodePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class VerifySmsPresenter extends BasePresenter<VerifySmsView>
        implements ApiCallbacks.VerifySmsCallback {

    private SeekLoginPwdPresenter verifySmsModel;

    @Override
    public void verifySmsCode(Map<String, Object> params) {
        // With no view attached the method returns before showing loading or sending anything.
        if(!isViewAttached())
            return;
        view.showLoading();
        // Built anew on each call and tagged with the simple class name of VerifySmsCodePresenter
        // rather than its own.
        verifySmsModel = new SeekLoginPwdPresenter(VerifySmsCodePresenter.class.getSimpleName(), view);
        verifySmsModel.request(params, new ResultCallbacks.SimpleCallback<VerifySMSCodeInfo>() {
            @Override
            public void onSuccess(String tag, VerifySMSCodeInfo result) {
                view.hideLoading();
                view.showVerifySmsCode(result);
            }

            @Override
            public void onError(String tag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
