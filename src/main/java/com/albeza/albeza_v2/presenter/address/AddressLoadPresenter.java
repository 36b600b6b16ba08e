/*
 * Loads the user's saved addresses into an attached AddressLoadView. loadAddresses shows a loading
 * state and sends the request through AddressListPresenter from the address package. On either
 * outcome it hides loading before showing the list or the error.
 */
package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.address.AddressListPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class AddressLoadPresenter extends BasePresenter<AddressLoadView> implements ApiCallbacks.AddressLoadContract {

    private AddressListPresenter addressModel;

    @Override
    public void loadAddresses() {
        // A detached view turns the call into a no-op, so no request is sent.
        if (!isViewAttached()) return;

        view.showLoading();
        addressModel = new AddressListPresenter(view);
        addressModel.myAddressList(new ResultCallbacks.SimpleCallback<List<AddressInfo.DataBean>>() {

            @Override
            public void onSuccess(String apiName, List<AddressInfo.DataBean> result) {
                view.hideLoading();
                view.showAddresses(result);
            }

            @Override
            public void onError(String apiName, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }

}
