/*
 * Loads a page of terminals through the presenter-package TerminalListPresenter, held in the model
 * field, and forwards the list with the callback's count. Both callbacks hide loading, though this
 * method never calls showLoading itself. Errors with code -1001 go to showNetworkError with the
 * code and the message, and other codes go to showError with only the message.
 */
package com.albeza.albeza_v2.terminal.bind;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalListPresenter
        extends BasePresenter<TerminalListView>
        implements ApiCallbacks.TerminalListContract {
    private static final String TAG = "a";

    private com.albeza.albeza_v2.presenter.TerminalListPresenter model;

    @Override
    public void loadTerminalList(int pageNo, int pageSize, Map<String, Object> params) {
        // With a detached view the call returns without a request.
        if (!isViewAttached()) {
            return;
        }
        // Each call replaces the model held in this field.
        model = new com.albeza.albeza_v2.presenter.TerminalListPresenter(view);
        model.loadTerminalList(pageNo, pageSize, params, new ResultCallbacks.PagedDataCallback<List<TerminalListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, int code, List<TerminalListRsBean.DataBean> info, int count) {
                view.hideLoading();
                // The value passed as the second argument is the count from the callback, not the
                // response code.
                view.showTerminalList(info, count);
            }

            @Override
            public void onError(String requestTag, int code, String message) {
                view.hideLoading();
                // Example: code -1001 calls showNetworkError(-1001, msg), while code 404 calls
                // showError(msg).
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
