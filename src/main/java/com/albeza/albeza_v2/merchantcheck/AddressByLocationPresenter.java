/*
 * Asks for the address that matches a location given in a parameter map and hands the answer to
 * the attached view. Each call shows loading, creates a fresh location model bound to the view,
 * and registers a callback. That callback hides loading in both outcomes before showing the
 * address info or passing the error text to showError.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.AddressByLocationContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 根据经纬度获取地址名称
 *
 */
public class AddressByLocationPresenter extends BasePresenter<AddressByLocationView> implements AddressByLocationContract {
    private static final String TAG = "o";
    private com.albeza.albeza_v2.presenter.merchant.AddressByLocationPresenter model;

    @Override
    public void queryAddressByLocation(Map<String, Object> map) {
        // Returns early when no view is attached, so loading is not shown and the map is never
        // sent.
        if (!isViewAttached()) return;
        view.showLoading();
        // A new model is created per call and replaces the earlier one, so repeated calls do not
        // reuse a model.
        model = new com.albeza.albeza_v2.presenter.merchant.AddressByLocationPresenter(view);
        model.queryAddressByLocation(map, new ResultCallbacks.SimpleCallback<AddressByLocationInfo>() {
            @Override
            public void onSuccess(String requestTag, AddressByLocationInfo o) {
                view.hideLoading();
                view.showAddressByLocation(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
