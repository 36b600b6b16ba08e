/*
 * Looks up bank data from the parameter map a caller passes and hands the result to the attached
 * view. queryBankCnap shows loading, creates a new bank-and-code model around the view, and calls
 * its queryBankAndCnap with a callback. Both outcomes hide loading, then show the bank info or the
 * error message.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.BankCnapContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 根据银行账号获取银行名称和联行号
 *
 */
public class BankCnapPresenter extends BasePresenter<BankCnapView> implements BankCnapContract {
    private static final String TAG = "q";
    private com.albeza.albeza_v2.presenter.merchant.BankAndCnapPresenter model;

    @Override
    public void queryBankCnap(Map<String, Object> map) {
        // No attached view means no loading indicator and no request.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.presenter.merchant.BankAndCnapPresenter(view);
        // The contract method name and the model method name differ; the map is passed through
        // unchanged.
        model.queryBankAndCnap(map, new ResultCallbacks.SimpleCallback<BankAndCnapInfo>() {
            @Override
            public void onSuccess(String requestTag, BankAndCnapInfo o) {
                view.hideLoading();
                view.showBankCnap(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
