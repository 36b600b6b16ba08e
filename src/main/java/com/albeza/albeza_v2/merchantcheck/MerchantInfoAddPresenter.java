/*
 * Submits merchant base information from a parameter map and passes the server's reply to the
 * attached view. loadMerchantInfoAdd shows loading, creates a new add model bound to the view, and
 * calls addMerInfo with the map and a callback. The callback hides loading in both outcomes, then
 * shows the add result or reports the error.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MerchantInfoAddContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 基础信息录入部分
 *
 */
public class MerchantInfoAddPresenter extends BasePresenter<MerchantInfoAddView> implements MerchantInfoAddContract {
    private static final String TAG = "aa";
    private com.albeza.albeza_v2.presenter.merchant.MerInfoAddPresenter model;

    @Override
    public void loadMerchantInfoAdd(Map<String, Object> map) {
        // Returns without submitting anything when no view is attached.
        if (!isViewAttached()) return;
        view.showLoading();
        // A new model per submission; the field keeps only the latest one.
        model = new com.albeza.albeza_v2.presenter.merchant.MerInfoAddPresenter(view);
        model.addMerInfo(map, new ResultCallbacks.SimpleCallback<MerchantMerInfoAddInfo>() {
            @Override
            public void onSuccess(String requestTag, MerchantMerInfoAddInfo o) {
                view.hideLoading();
                view.showMerchantInfoAdd(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
