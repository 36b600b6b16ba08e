/*
 * Loads a merchant's product and rate information from a parameter map and passes it to the
 * attached view. queryService shows loading, creates a new product model bound to the view, and
 * calls queryMerProduct with a callback. In both outcomes loading is hidden before the service
 * info or the error message is shown.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ServiceContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 *获取指定商户的T0费率和产品信息
 *
 */
public class ServicePresenter extends BasePresenter<ServiceView> implements ServiceContract {
    private static final String TAG = "s";
    private com.albeza.albeza_v2.presenter.merchant.MerProductPresenter model;

    @Override
    public void queryService(Map<String, Object> map) {
        // Returns at once when no view is attached, so nothing is requested.
        if (!isViewAttached()) return;
        view.showLoading();
        // A new product model is built per call.
        model = new com.albeza.albeza_v2.presenter.merchant.MerProductPresenter(view);
        model.queryMerProduct(map, new ResultCallbacks.SimpleCallback<ServiceInfo>() {
            @Override
            public void onSuccess(String requestTag, ServiceInfo o) {
                view.hideLoading();
                view.showService(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
