/*
 * Loads an area list for an address picker and routes the result to a view passed in by the
 * caller, together with the caller's address callback. loadNposAddress creates a new area-list
 * model and queries it with no parameter map. The caller's callback is not invoked here; it is
 * handed unchanged to the view's loaded or error method.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ListNposAddressContract;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter.merchant.RiskAreaListPresenter;
import com.albeza.albeza_v2.utils.CityPicker.AddressCallback;

/**
 * 查询省市区--pos机收货地址
 *
 */
public class ListNposAddressPresenter extends BasePresenter<ListNposAddressView> implements ListNposAddressContract {
    private RiskAreaListPresenter model;

    @Override
    public void loadNposAddress(ListNposAddressView view, AddressCallback callback) {
        // Constructed with the flag set to true and no view argument, unlike the map-based
        // presenters in this package.
        model = new RiskAreaListPresenter(true);
        model.queryRiskAreaList(new ResultCallbacks.SimpleCallback<ListNposAddressInfo>() {
            @Override
            public void onSuccess(String requestTag, ListNposAddressInfo o) {
                view.onNposAddressLoaded(o, callback);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.onNposAddressError(error, callback);
            }
        });
    }
}
