/*
 * Loads one page of withdrawal records through WithdrawListPresenter and hands the data and
 * callback count to the view. Each loadWithdrawalList call builds a new request object around the
 * view, shows loading, and calls requestWithdrawList with the given page number and size. Both
 * callbacks hide the loading indicator. Error code -1001 goes to showNetworkError and other codes
 * go to showError.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.presenter.WithdrawListPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.WithdrawalListContract;

public class WithdrawalListPresenter extends BasePresenter<WithdrawalListView>
        implements WithdrawalListContract {
    private  static final String TAG="cb";
    private WithdrawListPresenter request;


    @Override
    public void loadWithdrawalList(int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new WithdrawListPresenter(view);
        request.requestWithdrawList(pageNo, pageSize, new ResultCallbacks.PagedDataCallback<WithdrawllistRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int code, WithdrawllistRsBean.DataBean result, int count) {
                view.hideLoading();
                // count comes from the callback, so the view sees the total number of records.
                view.showWithdrawal(result, count);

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
