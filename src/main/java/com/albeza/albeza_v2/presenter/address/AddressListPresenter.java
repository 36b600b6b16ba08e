/*
 * Fetches the province and city list. fetchAddressList creates a ProvinceCityPresenter(true) on
 * each call and passes its result or error message to the given view. The caller's
 * CityPicker.AddressCallback is passed along untouched.
 */
package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.address.ProvinceCityPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;
import com.albeza.albeza_v2.utils.CityPicker;

import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListView> implements ApiCallbacks.AddressListContract {

    private ProvinceCityPresenter listModel;

    @Override
    public void fetchAddressList(AddressListView view, CityPicker.AddressCallback callback) {
        // Each call replaces the model in listModel; the view comes from the argument rather than
        // the attached view, and no attachment check is made.
        listModel = new ProvinceCityPresenter(true);
        listModel.listProvinceAndCity(new ResultCallbacks.SimpleCallback<List<ListAddressInfo.DataBean>>() {

            @Override
            public void onSuccess(String tag, List<ListAddressInfo.DataBean> result) {
                view.showAddressList(result, callback);
            }

            @Override
            public void onError(String apiName, String error) {
                view.showListError(error, callback);
            }
        });
    }


}
