/*
 * Sends a three-argument submission through UpdatePayPwdPresenter for an OperateResultView and
 * maps its asynchronous result to showSuccessMessage or showFailureMessage, after hiding the
 * loading indicator that was shown at the start.
 */
package com.albeza.albeza_v2.e.operate;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.paypassword.UpdatePayPwdPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class OperateResultPresenter extends BasePresenter<OperateResultView>
        implements ApiCallbacks.OperateResultCallback {

    private static final String TAG = "e";

    private UpdatePayPwdPresenter operateResultModel;

    @Override
    public void submit(@NonNull String param1, @NonNull String param2, @NonNull String param3) {
        // Returns early, with no loading and no request, when no view is attached.
        if(!isViewAttached())
            return;
        view.showLoading();
        // Each submit builds a new request object that overwrites the previous one in the field,
        // and passes it the view and the fixed tag.
        operateResultModel = new UpdatePayPwdPresenter(TAG, view);
        operateResultModel.request(param1, param2, param3, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                // A null result falls back to a fixed default success text.
                if(result != null)
                    view.showSuccessMessage(result);
                else
                    view.showSuccessMessage("操作成功");
            }

            @Override
            public void onError(String tag, String error) {
                view.hideLoading();
                view.showFailureMessage(error);
            }
        });
    }
}
