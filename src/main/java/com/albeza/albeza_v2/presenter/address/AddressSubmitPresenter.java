package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.address.SaveAddressPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class AddressSubmitPresenter extends BasePresenter<AddressSubmitView> implements ApiCallbacks.AddressSubmitContract {

    private SaveAddressPresenter submitModel;

    @Override
    public void submitAddress(Map<String, Object> data) {
        if (!isViewAttached()) return;

        mView.showLoading();
        submitModel = new SaveAddressPresenter(mView);
        submitModel.saveAddress2(data, new ResultCallbacks.SimpleCallback<AddressInfo.DataBean>() {

            @Override
            public void onSuccess(String tag, AddressInfo.DataBean result) {
                mView.hideLoading();
                mView.showAddress(result);
            }

            @Override
            public void onFailure(String apiName, String error) {
                mView.hideLoading();
                mView.showError(error);
            }
        });
    }


}
