/*
 * Sends a password update request through an UpdatePasswordPresenter and shows the ForGetPwdInfo
 * it returns on a ForgetPwdStepTwoView. As in ForgetPwdPresenter, the model receives this class's
 * TAG together with the view. It is rebuilt on every loadStepTwoInfo call.
 */
package com.albeza.albeza_v2.password2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.password.UpdatePasswordPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ForgetPwdStepTwoPresenter extends BasePresenter<ForgetPwdStepTwoView> implements ApiCallbacks.ForgetPwdStepTwoContract {
    private static final String TAG = "c";

    private UpdatePasswordPresenter forgetPwdStepTwoModel;

    @Override
    public void loadStepTwoInfo(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        forgetPwdStepTwoModel = new UpdatePasswordPresenter(TAG, view);
        // On success the loading state is hidden and the data goes to showStepTwoInfo; on failure
        // it is hidden and the message is reported.
        forgetPwdStepTwoModel.requestUpdatePassword(requestMap, new ResultCallbacks.SimpleCallback<ForGetPwdInfo>() {
            @Override
            public void onSuccess(String tag, ForGetPwdInfo data) {
                view.hideLoading();
                view.showStepTwoInfo(data);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
                view.showError(msg);
            }
        });
    }
}
