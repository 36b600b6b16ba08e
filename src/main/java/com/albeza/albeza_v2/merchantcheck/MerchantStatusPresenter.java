/*
 * Asks for a merchant's latest status, using identifiers in a parameter map, and delivers the
 * answer to the attached view. queryMerchantStatus shows loading, builds a fresh status model
 * around the view, and registers a callback. On success loading is hidden and the status info
 * shown; on error loading is hidden and the message goes to showError.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MerchantStatusContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 根据商户Id查询商户最后申请状态
 *
 */
public class MerchantStatusPresenter extends BasePresenter<MerchantStatusView> implements MerchantStatusContract {
    private static final String TAG = "u";
    private com.albeza.albeza_v2.presenter.merchant.MerStatusPresenter model;

    @Override
    public void queryMerchantStatus(Map<String, Object> map) {
        // An unattached view short-circuits the query before loading is shown.
        if (!isViewAttached()) return;
        view.showLoading();
        // The status model is rebuilt for each query and receives the current view.
        model = new com.albeza.albeza_v2.presenter.merchant.MerStatusPresenter(view);
        model.queryMerStatus(map, new ResultCallbacks.SimpleCallback<MerchantGetMerStatusInfo>() {
            @Override
            public void onSuccess(String requestTag, MerchantGetMerStatusInfo o) {
                view.hideLoading();
                view.showMerchantStatus(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
