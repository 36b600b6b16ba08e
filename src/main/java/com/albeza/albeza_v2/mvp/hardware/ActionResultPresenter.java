/*
 * Submits an action request through a ReplaceBusinessProductModel and reports the outcome to an
 * ActionResultView. Results go to dedicated showSuccess and showFailure hooks instead of a data
 * display or showError, and each comes after hideLoading.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal2.ReplaceBusinessProductModel;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ActionResultPresenter extends BasePresenter<ActionResultView> implements ApiCallbacks.ActionResultContract {
    private static final String TAG = "s";

    private ReplaceBusinessProductModel actionModel;

    @Override
    public void submitAction(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        actionModel = new ReplaceBusinessProductModel(view);
        actionModel.loadReplaceBusinessProduct(requestMap, new ResultCallbacks.PagedDataCallback<String>() {
            @Override
            public void onSuccess(String tag, int code, String msg, int recordCount) {
                view.hideLoading();
                view.showSuccess(msg);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showFailure(msg);
            }
        });
    }
}
