/*
 * Verifies an SMS code for a VerifySmsAltView. verifySmsAlt shows loading and sends the parameter
 * map through a new VerifySmsCodePresenter; on the asynchronous reply it hides loading, then
 * passes a VerifySMSCodeInfo to showVerifySmsAlt or the error text to showError.
 */
package com.albeza.albeza_v2.e.smsverify;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.sms.VerifySmsCodePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class VerifySmsAltPresenter extends BasePresenter<VerifySmsAltView>
        implements ApiCallbacks.VerifySmsAltCallback {

    private VerifySmsCodePresenter verifySmsAltModel;

    @Override
    public void verifySmsAlt(Map<String, Object> params) {
        // Returns without loading or a request when no view is attached.
        if(!isViewAttached())
            return;
        view.showLoading();
        // The tag is the simple class name of VerifySmsCodePresenter.
        verifySmsAltModel = new VerifySmsCodePresenter(VerifySmsCodePresenter.class.getSimpleName(), view);
        verifySmsAltModel.request(params, new ResultCallbacks.SimpleCallback<VerifySMSCodeInfo>() {
            @Override
            public void onSuccess(String tag, VerifySMSCodeInfo result) {
                view.hideLoading();
                view.showVerifySmsAlt(result);
            }

            @Override
            public void onError(String tag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
