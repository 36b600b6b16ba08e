/*
 * Validates a settlement account number taken from a parameter map and reports the result to the
 * attached view. checkSettleAccount shows loading, builds a new account-number check model around
 * the view, and calls checkSettleAccountNo with a callback. Either branch of the callback hides
 * loading first, then shows the check info or the error message.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.CheckSettleAccountContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 检验录入进件结算账号合法性
 *
 */
public class CheckSettleAccountPresenter extends BasePresenter<CheckSettleAccountView> implements CheckSettleAccountContract {
    private static final String TAG = "m";
    private com.albeza.albeza_v2.presenter.merchant.SettleAccountNoCheckPresenter model;

    @Override
    public void checkSettleAccount(Map<String, Object> map) {
        // The attachment check comes first so that loading is never shown for a view that cannot
        // receive the result.
        if (!isViewAttached()) return;
        view.showLoading();
        // Each call replaces the stored model with a new one built for this request.
        model = new com.albeza.albeza_v2.presenter.merchant.SettleAccountNoCheckPresenter(view);
        model.checkSettleAccountNo(map, new ResultCallbacks.SimpleCallback<CheckSettleAccountNoInfo>() {
            @Override
            public void onSuccess(String requestTag, CheckSettleAccountNoInfo o) {
                view.hideLoading();
                view.showCheckSettleAccount(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
