/*
 * Asks CheckTerCanTransferModel whether a transfer is allowed, through checkTerminalCanTransfer2
 * with a paged callback that carries a code and a count. Success hides loading and shows the bean
 * with the count. Failure hides loading and passes both the numeric code and the message to
 * showTransferError, so the view can branch on the code.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class CheckTerCanTransferPresenter
        extends BasePresenter<CheckTerCanTransferView>
        implements ApiCallbacks.CheckTerCanTransferContract {
    private static final String TAG = "c";

    private com.albeza.albeza_v2.terminal2.CheckTerCanTransferModel model;
    @Override
    public void checkCanTransfer(Map<String, Object> params) {
        // Returns before showing loading when the view is detached, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.terminal2.CheckTerCanTransferModel(view);
        model.checkTerminalCanTransfer2(params, new ResultCallbacks.PagedDataCallback<CheckTerCanTransferRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int code, CheckTerCanTransferRsBean.DataBean info, int count) {
                view.hideLoading();
                // The second argument is the count from the callback.
                view.showTransferCheck(info, count);
            }

            @Override
            public void onError(String requestTag, int code, String message) {
                view.hideLoading();
                view.showTransferError(code, message);
            }
        });
    }
}
