/*
 * Binds a new settle card by sending the caller's parameter map through BindNewSettleCardRequest,
 * with loading shown meanwhile. The returned string goes to showMessage and failures go to
 * showError.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.BindNewSettleCardRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MapRequestPresenter extends BasePresenter<MapRequestView> implements ApiCallbacks.MapRequestCallback {

    private BindNewSettleCardRequest request;
    /**
     * Fixed tag for each BindNewSettleCardRequest.
     */
    private static final String TAG = "g";

    @Override
    public void query(Map<String, Object> params) {
        // Nothing is shown or sent when no view is attached.
        if (!isViewAttached()) return;

        view.showLoading();
        request = new BindNewSettleCardRequest(TAG, view);
        request.request(params, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String msg, String s) {
                // Loading is hidden on both paths before the view is updated.
                view.hideLoading();
                view.showMessage(s);
            }

            @Override
            public void onError(String errorCode, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
