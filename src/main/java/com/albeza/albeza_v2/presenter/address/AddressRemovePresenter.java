/*
 * Deletes an address by id for an attached AddressRemoveView, using DeleteAddressPresenter for the
 * request. Loading is shown first and hidden before either the result text or the error reaches
 * the view.
 */
package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.address.DeleteAddressPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class AddressRemovePresenter extends BasePresenter<AddressRemoveView> implements ApiCallbacks.AddressRemoveContract {

    private DeleteAddressPresenter removeModel;

    @Override
    public void removeAddress(String addressId) {
        if (!isViewAttached()) return;

        view.showLoading();
        removeModel = new DeleteAddressPresenter(view);
        removeModel.deleteAddress(addressId, new ResultCallbacks.SimpleCallback() {
            @Override
            public void onSuccess(String apiName, Object result) {
                // The raw callback delivers an Object that is cast to String, so a result of any
                // other type throws ClassCastException here.
                notifyRemoved(apiName, (String) result);
            }

            public void notifyRemoved(String apiName, String result) {
                view.hideLoading();
                view.showRemoveResult(result);
            }

            @Override
            public void onError(String apiName, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }

}
