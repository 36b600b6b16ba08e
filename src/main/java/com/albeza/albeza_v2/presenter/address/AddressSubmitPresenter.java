/*
 * Saves an address from a field map for an attached AddressSubmitView. submitAddress shows loading
 * and passes the map to SaveAddressPresenter. It hides loading before giving the view either the
 * saved address or the error message.
 */
package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.address.SaveAddressPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class AddressSubmitPresenter extends BasePresenter<AddressSubmitView> implements ApiCallbacks.AddressSubmitContract {

    private SaveAddressPresenter submitModel;

    @Override
    public void submitAddress(Map<String, Object> data) {
        // Nothing is sent when no view is attached.
        if (!isViewAttached()) return;

        view.showLoading();
        submitModel = new SaveAddressPresenter(view);
        submitModel.saveAddress(data, new ResultCallbacks.SimpleCallback<AddressInfo.DataBean>() {

            @Override
            public void onSuccess(String tag, AddressInfo.DataBean result) {
                view.hideLoading();
                view.showAddress(result);
            }

            @Override
            public void onError(String apiName, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }


}
