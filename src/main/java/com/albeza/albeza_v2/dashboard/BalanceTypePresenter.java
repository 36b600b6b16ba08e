/*
 * Requests balance type data for a given money amount and passes the result to the view's
 * onBankCardSelected. Each call to loadBalanceTypes creates a new request bound to the view.
 * Loading is shown first and hidden in either callback. Failures split by code between the
 * network-error display and the generic error display.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.BalanceTypeContract;

public class BalanceTypePresenter extends BasePresenter<BalanceTypeView>
        implements BalanceTypeContract {
    private  static final String TAG="g";
    private com.albeza.albeza_v2.presenter.BalanceTypePresenter request;


    @Override
    public void loadBalanceTypes(String money) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.BalanceTypePresenter(view);
        request.loadBalanceType(money, new ResultCallbacks.PagedDataCallback<BalanceTypeRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int code, BalanceTypeRsBean.DataBean result, int count) {
                view.hideLoading();
                // The callback's count is ignored here, since this result is not paged.
                view.onBankCardSelected(result);

            }

            @Override
            public void onError(String requestTag, int code, String errorMsg) {
                view.hideLoading();
                // -1001 marks a network failure
                if (code == -1001) {
                    view.showNetworkError(code, errorMsg);
                } else {

                    view.showError(errorMsg);
                }

            }
        });

    }
}
