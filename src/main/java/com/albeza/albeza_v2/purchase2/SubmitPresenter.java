/*
 * Sends a parameter map to CheckDeliverPresenter.checkDeliver and forwards the outcome to an
 * attached SubmitView. On success, loading is hidden and both the string and the count reach
 * showSubmitResult. On error, only the message reaches showError, and the code is not passed on.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.purchase.CheckDeliverPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class SubmitPresenter extends BasePresenter<SubmitView> implements ApiCallbacks.SubmitPresenterContract{
    private static final String TAG = "a";

    private CheckDeliverPresenter model;

    @Override
    public void submit(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        // Each call builds a new model with the current view and replaces the field's previous
        // value.
        model = new CheckDeliverPresenter(view);
        model.checkDeliver(params, new ResultCallbacks.PagedDataCallback<String>() {
            @Override
            public void onSuccess(String tag, int code, String data, int count) {
                view.hideLoading();
                view.showSubmitResult(data,count);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
