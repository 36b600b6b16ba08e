package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.address.DeleteAddressPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class AddressRemovePresenter extends BasePresenter<AddressRemoveView> implements ApiCallbacks.AddressRemoveContract {

    private DeleteAddressPresenter removeModel;

    @Override
    public void removeAddress(String addressId) {
        if (!isViewAttached()) return;

        mView.showLoading();
        removeModel = new DeleteAddressPresenter(mView);
        removeModel.deleteAddress2(addressId, new ResultCallbacks.SimpleCallback() {
            @Override
            public void onSuccess(String apiName, Object result) {
                notifyRemoved(apiName, (String) result);
            }

            public void notifyRemoved(String apiName, String result) {
                mView.hideLoading();
                mView.showRemoveResult(result);
            }

            @Override
            public void onFailure(String apiName, String error) {
                mView.hideLoading();
                mView.showError(error);
            }
        });
    }

}
