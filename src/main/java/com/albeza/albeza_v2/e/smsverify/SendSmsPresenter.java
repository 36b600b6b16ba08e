/*
 * Requests an SMS verification code for a SendSmsView. Loading is shown, a SendSmsCodePresenter
 * sends the parameter map, and the reply goes to showSendSmsCode; on error the view's countdown is
 * reset before the error is shown.
 */
package com.albeza.albeza_v2.e.smsverify;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.sms.SendSmsCodePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 发送验证码
 */

public class SendSmsPresenter extends BasePresenter<SendSmsView>
        implements ApiCallbacks.SendSmsCallback {

    private SendSmsCodePresenter sendSmsModel;

    @Override
    public void sendSmsCode(Map<String, Object> params) {
        if(!isViewAttached())
            return;
        view.showLoading();
        // The tag is the simple class name of SendSmsCodePresenter.
        sendSmsModel = new SendSmsCodePresenter(SendSmsCodePresenter.class.getSimpleName(), view);
        sendSmsModel.request(params, new ResultCallbacks.SimpleCallback<SendSMSCodeInfo>() {
            @Override
            public void onSuccess(String tag, SendSMSCodeInfo result) {
                view.hideLoading();
                view.showSendSmsCode(result);
            }

            @Override
            public void onError(String tag, String error) {
                view.hideLoading();
                // Only the failure path calls resetCountdown; success does not touch it.
                view.resetCountdown();
                view.showError(error);
            }
        });
    }
}
