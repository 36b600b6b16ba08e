/*
 * Queries merchant information through a home model, showing the loading indicator for the request
 * and passing a MerYxMerNameAndOffInfo or an error message to MerchantInfoView.
 */
package com.albeza.albeza_v2.presenter2.home;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MerchantInfoPresenter extends BasePresenter<MerchantInfoView> implements ApiCallbacks.MerchantInfoContract {

    /**
     * Its type is the home model MerYxMerClickPresenter; a new instance bound to the current view
     * replaces it on each call.
     */
    private com.albeza.albeza_v2.home.MerYxMerClickPresenter merchantInfoModel;

    @Override
    public void queryMerchantInfo(Map<String, Object> params) {
        if (!isViewAttached()){
            return;
        }
        // Each callback hides this indicator before showing its result, so it clears on success
        // and on error.
        view.showLoading();
        merchantInfoModel = new com.albeza.albeza_v2.home.MerYxMerClickPresenter(view);
        merchantInfoModel.loadMerYxMerClick(params, new ResultCallbacks.SimpleCallback<MerYxMerNameAndOffInfo>() {
            @Override
            public void onSuccess(String tag, MerYxMerNameAndOffInfo merYxMerNameAndOffInfo) {
                view.hideLoading();
                view.showMerchantInfo(merYxMerNameAndOffInfo);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });
    }
}
