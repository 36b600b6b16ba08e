/*
 * Queries merchant offers through a home model, wrapping the request in the view's loading
 * indicator and delivering a MerYxMerNameAndOffInfo or an error message to MerchantOfferView.
 */
package com.albeza.albeza_v2.presenter2.home;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MerchantOfferPresenter extends BasePresenter<MerchantOfferView> implements ApiCallbacks.MerchantOfferContract {

    /**
     * Built as MerYxMerNameAndOffPresenter around the current view, replaced on every call.
     */
    private com.albeza.albeza_v2.home.MerYxMerNameAndOffPresenter merchantOfferModel;

    @Override
    public void queryMerchantOffer(Map<String, Object> params) {
        // Returns without showing loading when no view is attached.
        if (!isViewAttached()){
            return;
        }
        // Shown before the request; hidden again in both the success and the error callback.
        view.showLoading();
        merchantOfferModel = new com.albeza.albeza_v2.home.MerYxMerNameAndOffPresenter(view);
        merchantOfferModel.loadMerYxMerNameAndOff(params, new ResultCallbacks.SimpleCallback<MerYxMerNameAndOffInfo>() {
            @Override
            public void onSuccess(String tag, MerYxMerNameAndOffInfo merYxMerNameAndOffInfo) {
                view.hideLoading();
                view.showMerchantOffer(merYxMerNameAndOffInfo);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });
    }
}
