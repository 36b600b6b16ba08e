package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.model.address.MyAddressListPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class AddressLoadPresenter extends BasePresenter<AddressLoadView> implements ApiCallbacks.AddressLoadContract {

    private MyAddressListPresenter addressModel;

    @Override
    public void loadAddresses() {
        if (!isViewAttached()) return;

        mView.showLoading();
        addressModel = new MyAddressListPresenter(mView);
        addressModel.myAddressList2(new ResultCallbacks.SimpleCallback<List<AddressInfo.DataBean>>() {

            @Override
            public void onSuccess(String apiName, List<AddressInfo.DataBean> result) {
                mView.hideLoading();
                mView.showAddresses(result);
            }

            @Override
            public void onFailure(String apiName, String error) {
                mView.hideLoading();
                mView.showError(error);
            }
        });
    }

}
