/*
 * Runs a one-argument request for an OperateView and turns its asynchronous callback into view
 * calls: loading is shown before the request and hidden on both success and failure, then
 * showResult or showFailure reports the outcome.
 */
package com.albeza.albeza_v2.e.operate;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.paypassword.BeforeUpdatePayPwdPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class OperatePresenter extends BasePresenter<OperateView>
        implements ApiCallbacks.OperateCallback {

    private static final String TAG = "a";

    private BeforeUpdatePayPwdPresenter operateModel;

    @Override
    public void operate(@NonNull String param) {
        // Without an attached view nothing is shown or requested.
        if(!isViewAttached())
            return;
        view.showLoading();
        // A new request object replaces the field on each call and receives the view along with
        // the tag.
        operateModel = new BeforeUpdatePayPwdPresenter(TAG, view);
        operateModel.request(param, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                // A null result still counts as success and shows a fixed default message instead.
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
