/*
 * Submits a phone-number change for an UpdateMobilephoneView by passing the parameter map to an
 * UpdateMobilePresenter and routing its asynchronous callback back. A UserUpdateMobilephoneInfo
 * goes to showUpdateMobilephone and an error string goes to showError, with loading hidden before
 * either.
 */
package com.albeza.albeza_v2.e.smsverify;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.sms.UpdateMobilePresenter;
import com.albeza.albeza_v2.d.sms.VerifySmsCodePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 更新手机号 - 提交
 */

public class UpdateMobilephonePresenter extends BasePresenter<UpdateMobilephoneView>
        implements ApiCallbacks.UpdateMobilephoneCallback {

    private UpdateMobilePresenter updateMobilephoneModel;

    @Override
    public void updateMobilephone(Map<String, Object> params) {
        // Nothing is shown or sent unless a view is attached.
        if(!isViewAttached())
            return;
        view.showLoading();
        // The request object is built on each call, tagged with the simple class name of
        // VerifySmsCodePresenter, and given the view.
        updateMobilephoneModel = new UpdateMobilePresenter(VerifySmsCodePresenter.class.getSimpleName(), view);
        updateMobilephoneModel.request(params, new ResultCallbacks.SimpleCallback<UserUpdateMobilephoneInfo>() {
            @Override
            public void onSuccess(String tag, UserUpdateMobilephoneInfo result) {
                view.hideLoading();
                view.showUpdateMobilephone(result);
            }

            @Override
            public void onError(String tag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
