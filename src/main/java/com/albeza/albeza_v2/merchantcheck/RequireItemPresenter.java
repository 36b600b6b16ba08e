/*
 * Fetches the list of items required for an industry, given in a parameter map, and hands it to
 * the attached view. queryRequireItem shows loading, builds a new required-item model around the
 * view, and registers a callback with it. The callback always hides loading first, then shows the
 * required-item info or reports the error.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.RequireItemContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 获取基础信息录入中行业对应商户基本资料要求项
 *
 */
public class RequireItemPresenter extends BasePresenter<RequireItemView> implements RequireItemContract {
    private static final String TAG = "w";
    private com.albeza.albeza_v2.presenter.merchant.RequireItemPresenter model;

    @Override
    public void queryRequireItem(Map<String, Object> map) {
        // Guard against a detached view: no loading indicator and no query.
        if (!isViewAttached()) return;
        view.showLoading();
        // The model is recreated for every query and bound to the current view.
        model = new com.albeza.albeza_v2.presenter.merchant.RequireItemPresenter(view);
        model.queryRequireItem(map, new ResultCallbacks.SimpleCallback<RequireItemInfo>() {
            @Override
            public void onSuccess(String requestTag, RequireItemInfo o) {
                view.hideLoading();
                view.showRequireItem(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
