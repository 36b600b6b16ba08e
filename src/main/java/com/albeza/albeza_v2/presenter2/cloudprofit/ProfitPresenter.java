/*
 * Requests profit info for the caller's parameters through CloudPayProfitNewQuery without a
 * loading indicator. The result is passed to showProfit, or the failure message to showError.
 */
package com.albeza.albeza_v2.presenter2.cloudprofit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.cloudprofit.CloudPayProfitNewQuery;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ProfitPresenter extends BasePresenter<ProfitView> implements ApiCallbacks.ProfitCallback{
    private CloudPayProfitNewQuery request;

    @Override
    public void query(Map<String, Object> params) {
        // Nothing is sent when no view is attached.
        if (!isViewAttached()) return;
        // Built with the view only and no tag; each call replaces the previous query, and params
        // is forwarded unchanged.
        request = new CloudPayProfitNewQuery(view);

        request.request(params, new ResultCallbacks.SimpleCallback<CloudPayProfitNewInfo>() {

            @Override
            public void onSuccess(String msg, CloudPayProfitNewInfo profitInfo) {
                view.showProfit(profitInfo);
            }

            @Override
            public void onError(String errorCode, String msg) {
                view.showError(msg);
            }
        });
    }
}
