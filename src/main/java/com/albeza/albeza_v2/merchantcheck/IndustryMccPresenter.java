/*
 * Fetches an industry MCC list using a parameter map and delivers it to the attached view.
 * loadIndustryMcc builds a new list model around the view and passes it a callback. This loader
 * starts the request without calling showLoading, yet both callback branches call hideLoading
 * before showing the list bean or the error.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.IndustryMccContract;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter.merchant.IndustryMccListPresenter;

import java.util.Map;

/**
 * 查询商户行业MCC码--编号
 *
 */
public class IndustryMccPresenter extends BasePresenter<IndustryMccView> implements IndustryMccContract {
    private static final String TAG = "c";
    private IndustryMccListPresenter model;

    @Override
    public void loadIndustryMcc(Map<String, Object> map) {
        // Returns immediately if no view is attached, so no list is requested.
        if (!isViewAttached()) return;
        // The list model is recreated on every load and bound to the current view.
        model = new IndustryMccListPresenter(view);
        model.queryIndustryMccList(map, new ResultCallbacks.SimpleCallback<IndustryMccGetListRsBean>() {
            @Override
            public void onSuccess(String requestTag, IndustryMccGetListRsBean o) {
                view.hideLoading();
                view.showIndustryMcc(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
