/*
 * Requests age-range figures for registered merchants, using a parameter map, and passes them to
 * the attached view. loadRegAgeScope shows loading, creates a new age-scope model around the view,
 * and calls queryRegAgeScope with a callback. Both outcomes hide loading before showing the
 * age-scope info or the error.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.RegAgeScopeContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 获取注册商户截止某日年龄区间数
 *
 */
public class RegAgeScopePresenter extends BasePresenter<RegAgeScopeView> implements RegAgeScopeContract {
    private static final String TAG = "ac";
    private com.albeza.albeza_v2.presenter.merchant.RegAgeScopePresenter model;

    @Override
    public void loadRegAgeScope(Map<String, Object> map) {
        // Nothing is requested and loading is not shown if the view is detached.
        if (!isViewAttached()) return;
        view.showLoading();
        // Each load builds its own model and replaces the previous reference.
        model = new com.albeza.albeza_v2.presenter.merchant.RegAgeScopePresenter(view);
        model.queryRegAgeScope(map, new ResultCallbacks.SimpleCallback<RegAgeScopeInfo>() {
            @Override
            public void onSuccess(String requestTag, RegAgeScopeInfo o) {
                view.hideLoading();
                view.showRegAgeScope(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
