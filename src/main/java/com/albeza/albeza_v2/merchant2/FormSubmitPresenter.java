/*
 * Submits the settlement-account form for an attached FormSubmitView. The params map goes
 * unchanged to updateSettlementAccount2 on the older merchant presenter, and the response header
 * decides the outcome. A succeeded header shows its errMsg as the success message; otherwise the
 * same errMsg is shown as the error. Loading is shown before the call and hidden first in both
 * callbacks.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class FormSubmitPresenter extends BasePresenter<FormSubmitView> implements ApiCallbacks.MapCallback {

    private static final String TAG = "e";

    private com.albeza.albeza_v2.mvp.merchant.UpdateSettlementAccountPresenter request;

    @Override
    public void sendRequest(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        request = new com.albeza.albeza_v2.mvp.merchant.UpdateSettlementAccountPresenter(view);
        request.updateSettlementAccount2(params, new ResultCallbacks.SimpleCallback<JsonHeader>(){
            @Override
            public void onSuccess(String tag, JsonHeader data) {
                view.hideLoading();
                // The header's errMsg field carries the text for both outcomes.
                if (data.getHeader().getSucceed()) {
                    view.showSuccessMessage(data.getHeader().getErrMsg());
                } else {
                    view.showError(data.getHeader().getErrMsg());
                }
            }

            @Override
            public void onError(String tag, String errorMessage) {
                view.hideLoading();
                view.showError(errorMessage);
            }

        });
    }


}
