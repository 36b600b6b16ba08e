/*
 * Requests profit detail for the caller's parameters through CloudPayProfitDetailNewQuery and
 * shows the result with showProfitDetail, or the error message with showError, without a loading
 * indicator.
 */
package com.albeza.albeza_v2.presenter2.cloudprofit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.cloudprofit.CloudPayProfitDetailNewQuery;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ProfitDetailPresenter extends BasePresenter<ProfitDetailView> implements ApiCallbacks.ProfitDetailCallback {
    private CloudPayProfitDetailNewQuery request;

    @Override
    public void query(Map<String, Object> params) {
        // Returns before building the query when the view is detached.
        if (!isViewAttached()) return;

        // The query receives only the view, with no tag; params is passed through unchanged.
        request = new CloudPayProfitDetailNewQuery(view);

        request.request(params, new ResultCallbacks.SimpleCallback<CloudPayProfitDetailNewInfo>() {

            @Override
            public void onSuccess(String msg, CloudPayProfitDetailNewInfo profitDetailInfo) {
                view.showProfitDetail(profitDetailInfo);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only msg is shown; errorCode is not used.
                view.showError(msg);
            }
        });

    }
}
