/*
 * Loads a page of ListTransferTerminalUserInfoRsBean entries through TransferTerminalUserInfoModel
 * and passes the list, without its count, to TransferTerminalUserView. Loading is shown before the
 * request and hidden on both outcomes. Errors show only the message through showError.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferTerminalUserPresenter
        extends BasePresenter<TransferTerminalUserView>
        implements ApiCallbacks.TransferTerminalUserContract {
    private static final String TAG = "o";

    private com.albeza.albeza_v2.terminal2.TransferTerminalUserInfoModel model;

    @Override
    public void loadTransferUsers(int pageNo, int pageSize, Map<String, Object> params) {
        // Returns early without a request when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The model is rebuilt on every page load, and only the latest one stays in the field.
        model = new com.albeza.albeza_v2.terminal2.TransferTerminalUserInfoModel(view);
        model.loadTransferTerminalUserInfo(pageNo, pageSize, params, new ResultCallbacks.PagedDataCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> info, int count) {
                view.hideLoading();
                // Only the list is forwarded; the count is dropped.
                view.showTransferUsers(info);
            }

            @Override
            public void onError(String requestTag, int code, String message) {
                // Loading is hidden on this path as well, like onSuccess.
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
