/*
 * Runs a forgot-password request and shows its ForGetPwdInfo result on a ForgetPwdView. A
 * ForgetPasswordPresenter performs the request and, besides the view, is given this class's TAG.
 * The view receives showLoading, then hideLoading, then either showForgetPwdInfo or showError.
 */
package com.albeza.albeza_v2.password2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.password.ForgetPasswordPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> implements ApiCallbacks.ForgetPwdContract {
    private static final String TAG = "a";

    private ForgetPasswordPresenter forgetPwdModel;

    @Override
    public void loadForgetPwdInfo(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // The model is recreated on every call, and the previous one is simply dropped from the
        // field.
        forgetPwdModel = new ForgetPasswordPresenter(TAG, view);
        forgetPwdModel.requestForgetPassword(requestMap, new ResultCallbacks.SimpleCallback<ForGetPwdInfo>() {
            @Override
            public void onSuccess(String tag, ForGetPwdInfo data) {
                view.hideLoading();
                view.showForgetPwdInfo(data);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
