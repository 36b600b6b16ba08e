/*
 * Runs a store index query through a home model, showing the loading indicator while it runs and
 * passing a StoreQueryIndexInfo or the error message to StoreQueryView.
 */
package com.albeza.albeza_v2.presenter2.home;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class StoreQueryPresenter extends BasePresenter<StoreQueryView> implements ApiCallbacks.StoreQueryContract {

    /**
     * Replaced with a new model bound to the current view on each call.
     */
    private com.albeza.albeza_v2.home.StoreQueryPresenter storeQueryModel;

    @Override
    public void queryStoreIndex(Map<String, Object> params) {
        if (!isViewAttached()){
            return;
        }
        // Both callbacks call hideLoading first, so the indicator clears whichever way the query
        // ends.
        view.showLoading();
        storeQueryModel = new com.albeza.albeza_v2.home.StoreQueryPresenter(view);
        storeQueryModel.queryStoreIndex(params, new ResultCallbacks.SimpleCallback<StoreQueryIndexInfo>() {
            @Override
            public void onSuccess(String tag, StoreQueryIndexInfo storeQueryIndexInfo) {
                view.hideLoading();
                view.showStoreQueryIndex(storeQueryIndexInfo);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });
    }
}
