/*
 * Loads a second area list for an address picker and passes it to a caller-supplied view along
 * with the caller's address callback. loadNposAddressSecond creates a new merchant area-list model
 * and queries it without parameters. The result goes to the given ListNposAddressView's loaded or
 * error method, not to the presenter's attached view, and the callback is only forwarded.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.NposAddressContract;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter.merchant.MerchantAreaListPresenter;
import com.albeza.albeza_v2.utils.CityPicker.AddressCallback;

/**
 * 查询省份信息-结算账户开户省
 *
 */
public class NposAddressPresenter extends BasePresenter<NposAddressView> implements NposAddressContract {
    private MerchantAreaListPresenter model;

    @Override
    public void loadNposAddressSecond(ListNposAddressView view, AddressCallback callback) {
        // Built with the flag set to true and no view argument.
        model = new MerchantAreaListPresenter(true);
        model.queryMerchantAreaList(new ResultCallbacks.SimpleCallback<ListNposAddressInfo>() {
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
