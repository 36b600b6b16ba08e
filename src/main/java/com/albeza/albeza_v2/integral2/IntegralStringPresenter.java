/*
 * Sends an integral request through an IntegralTransferPresenter and shows the plain string it
 * returns. The view sees showLoading first, then hideLoading and either showIntegralString or
 * showError.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.integral.IntegralTransferPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class IntegralStringPresenter extends BasePresenter<IntegralStringView> implements ApiCallbacks.IntegralContract {
    private static final String TAG = "m";

    private IntegralTransferPresenter integralStringModel;

    @Override
    public void loadIntegral(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        integralStringModel = new IntegralTransferPresenter(view);
        requestMap.putAll(requestMap);
        integralStringModel.requestIntegralTransfer(requestMap, new ResultCallbacks.PagedDataCallback<String>() {
            @Override
            public void onSuccess(String tag, int code, String msg, int recordCount) {
                view.hideLoading();
                view.showIntegralString(msg);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
