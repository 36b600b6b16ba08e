/*
 * Sends a merchant's base information, packed in a map, for validation and reports the verdict to
 * the attached view. checkBaseInfo shows loading, builds a fresh check model around the view, and
 * registers a callback with it. On success the callback hides loading and shows the check result;
 * on failure it hides loading and passes the error to showError.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.BaseInfoCheckContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 录入基础信息--商户基础信息信息校验
 *
 */
public class BaseInfoCheckPresenter extends BasePresenter<BaseInfoCheckView> implements BaseInfoCheckContract {
    private static final String TAG = "g";
    private com.albeza.albeza_v2.presenter.merchant.BaseInfoCheckPresenter model;

    @Override
    public void checkBaseInfo(Map<String, Object> map) {
        // Exits before any work when the view is not attached, so neither loading nor the request
        // starts.
        if (!isViewAttached()) return;
        view.showLoading();
        // Each validation creates its own model instance, replacing the one stored from any
        // earlier call.
        model = new com.albeza.albeza_v2.presenter.merchant.BaseInfoCheckPresenter(view);
        model.checkBaseInfo(map, new ResultCallbacks.SimpleCallback<BaseInfoCheckInfo>() {
            @Override
            public void onSuccess(String requestTag, BaseInfoCheckInfo o) {
                view.hideLoading();
                view.showBaseInfoCheck(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
