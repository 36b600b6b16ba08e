/*
 * Loads a MacTransDetInfo detail bean through a mactrans MacTransDetModel, keyed only by the
 * params map, and passes it to MacTransDetailView. The indicator is shown before the request. It
 * is hidden on success and on error, before the bean or the message is shown.
 */
package com.albeza.albeza_v2.mactrans2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MacTransDetailPresenter
        extends BasePresenter<MacTransDetailView>
        implements ApiCallbacks.MacTransDetailContract {
    private static final String TAG = "a";

    private com.albeza.albeza_v2.mactrans.MacTransDetModel model;

    @Override
    public void loadMacTransDetail(Map<String, Object> params) {
        // A detached view ends the call before any request is made.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Each load replaces the previous model held in this field.
        model = new com.albeza.albeza_v2.mactrans.MacTransDetModel(view);
        model.loadMacTransDetails(params, new SimpleCallback<MacTransDetInfo.DataBean>() {
            @Override
            public void onSuccess(String requestTag, MacTransDetInfo.DataBean info) {
                view.hideLoading();
                view.showMacTransDetail(info);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });
    }
}
