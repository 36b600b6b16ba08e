/*
 * Runs a three-argument operation through SetPayPwdPresenter for an OperateWithParamsView. Loading
 * is shown first and hidden in both callbacks, then showResult or showFailure reports the outcome.
 */
package com.albeza.albeza_v2.e.operate;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.paypassword.SetPayPwdPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class OperateWithParamsPresenter extends BasePresenter<OperateWithParamsView>
        implements ApiCallbacks.OperateWithParamsCallback {

    private static final String TAG = "c";

    private SetPayPwdPresenter operateWithParamsModel;

    @Override
    public void operateWithParams(@NonNull String param1, @NonNull String param2, @NonNull String param3) {
        // No view attached means no loading indicator and no request.
        if(!isViewAttached())
            return;
        view.showLoading();
        // The request object is rebuilt on every call and given the view and the fixed tag.
        operateWithParamsModel = new SetPayPwdPresenter(TAG, view);
        operateWithParamsModel.request(param1, param2, param3, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                // When the result is null, success is still shown, using a fixed default message
                // instead.
                if(result != null)
                    view.showResult(result);
                else
                    view.showResult("操作成功！");
            }

            @Override
            public void onError(String tag, String error) {
                view.hideLoading();
                view.showFailure(error);
            }
        });
    }
}
