/*
 * Fetches cash info for the given parameters through CloudCashQuery without a loading indicator.
 * The CloudCloudCashInfo is passed to showCashInfo, or the error message to showError.
 */
package com.albeza.albeza_v2.presenter2.cloudprofit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.cloudprofit.CloudCashQuery;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class CloudCashPresenter extends BasePresenter<CloudCashView> implements ApiCallbacks.CloudCashCallback {
    private CloudCashQuery request;

    @Override
    public void query(Map<String, Object> params) {
        // Returns without building a query when no view is attached.
        if (!isViewAttached()) return;

        // This query takes only the view and no tag; each call replaces the previous one.
        request = new CloudCashQuery(view);
        request.request(params, new ResultCallbacks.SimpleCallback<CloudCloudCashInfo>() {

            @Override
            public void onSuccess(String msg, CloudCloudCashInfo cloudCashInfo) {
                view.showCashInfo(cloudCashInfo);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Only msg is shown; errorCode is not used.
                view.showError(msg);
            }

        });
    }
}
