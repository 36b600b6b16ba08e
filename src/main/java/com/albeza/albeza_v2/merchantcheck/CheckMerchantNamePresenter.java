/*
 * Submits a merchant name, given inside a parameter map, for checking and forwards the answer to
 * the attached view. checkMerchantName shows loading, constructs a new name-check model bound to
 * the view, and calls it with the map and a callback. The callback clears loading in both
 * branches, then shows either the name-check info or the error string.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.CheckMerchantNameContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 提交录入基础信息--校验前的名字检验接口
 *
 */
public class CheckMerchantNamePresenter extends BasePresenter<CheckMerchantNameView> implements CheckMerchantNameContract {
    private static final String TAG = "i";
    private com.albeza.albeza_v2.presenter.merchant.MerchantNameCheckPresenter model;

    @Override
    public void checkMerchantName(Map<String, Object> map) {
        // When no view is attached the check is skipped entirely and no callback is registered.
        if (!isViewAttached()) return;
        view.showLoading();
        // The presenter keeps a reference only to the model of the latest check, because every
        // call overwrites this field.
        model = new com.albeza.albeza_v2.presenter.merchant.MerchantNameCheckPresenter(view);
        model.checkMerchantName(map, new ResultCallbacks.SimpleCallback<CheckMerchantNameInfo>() {
            @Override
            public void onSuccess(String requestTag, CheckMerchantNameInfo o) {
                view.hideLoading();
                view.showCheckMerchantName(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
