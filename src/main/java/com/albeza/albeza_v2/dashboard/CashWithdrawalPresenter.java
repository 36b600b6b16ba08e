/*
 * Submits a withdrawal built from a caller-supplied parameter map and reports the outcome to the
 * view. loadCashWithdrawal creates a new request object for each call, shows loading, and hides it
 * in both callbacks. A failure with code -1001 goes to showNetworkError. Any other failure goes to
 * the view's showFailure, not showError, which is what most presenters in this package use.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.CashWithdrawalContract;

import java.util.Map;

public class CashWithdrawalPresenter extends BasePresenter<CashWithdrawalView>
        implements CashWithdrawalContract {
    private  static final String TAG="i";
    private com.albeza.albeza_v2.presenter.CashWithdrawalPresenter request;


    @Override
    public void loadCashWithdrawal(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.CashWithdrawalPresenter(view);
        request.cashWithdrawal(params, new ResultCallbacks.PagedDataCallback<CashWithDrawalRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int code, CashWithDrawalRsBean.DataBean result, int count) {
                view.hideLoading();
                // The result is not paged, so count is dropped.
                view.showCashWithdrawal(result);
            }

            @Override
            public void onError(String requestTag, int code, String errorMsg) {
                view.hideLoading();
                // -1001 marks a network failure
                if (code == -1001) {
                    view.showNetworkError(code, errorMsg);
                } else {

                    view.showFailure(errorMsg);
                }

            }
        });

    }
}
