/*
 * Submits a bind request through the presenter-package BindTerminalNumPresenter, held in the model
 * field, and shows the returned bean. Loading is shown before the request and hidden on both
 * outcomes. Errors with code -1001 go to showNetworkError with the code and the message; every
 * other code goes to showError.
 */
package com.albeza.albeza_v2.terminal.bind;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class BindTerminalNumPresenter
        extends BasePresenter<BindTerminalNumView>
        implements ApiCallbacks.BindTerminalNumContract {
    private static final String TAG = "c";

    private com.albeza.albeza_v2.presenter.BindTerminalNumPresenter model;
    @Override
    public void bindTerminalNum(Map<String, Object> params) {
        // With no attached view no request is made.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.presenter.BindTerminalNumPresenter(view);
        model.loadBindTerminalNum(params, new ResultCallbacks.PagedDataCallback<BindTerminalNumRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int code, BindTerminalNumRsBean.DataBean info, int count) {
                view.hideLoading();
                view.showBindResult(info);
            }

            @Override
            public void onError(String requestTag, int code, String message) {
                view.hideLoading();
                // Example: onError(tag, -1001, msg) gives showNetworkError(-1001, msg), while a
                // code of 0 gives showError(msg).
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
