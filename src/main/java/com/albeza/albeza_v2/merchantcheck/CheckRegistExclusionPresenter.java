/*
 * Checks an entry, described by a parameter map, against an exclusion rule and sends the answer to
 * the attached view. checkRegistExclusion shows loading, creates a new exclusion-check model
 * around the view, and registers a callback. Success hides loading and shows the exclusion info;
 * failure hides loading and shows the error text through showError.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.CheckRegistExclusionContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 检验录入进件是否为商户定制黑名单地区名称
 *
 */
public class CheckRegistExclusionPresenter extends BasePresenter<CheckRegistExclusionView> implements CheckRegistExclusionContract {
    private static final String TAG = "k";
    private com.albeza.albeza_v2.presenter.merchant.RegistExclusionCheckPresenter model;

    @Override
    public void checkRegistExclusion(Map<String, Object> map) {
        // Without an attached view the method returns at once: no loading indicator, no request.
        if (!isViewAttached()) return;
        view.showLoading();
        // A fresh model is built per call; the current view is handed to its constructor.
        model = new com.albeza.albeza_v2.presenter.merchant.RegistExclusionCheckPresenter(view);
        // The callback type parameter fixes the result to the exclusion info bean shown to the
        // view.
        model.checkRegistExclusion(map, new ResultCallbacks.SimpleCallback<CheckRegistIsExclusionInfo>() {
            @Override
            public void onSuccess(String requestTag, CheckRegistIsExclusionInfo o) {
                view.hideLoading();
                view.showCheckRegistExclusion(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
