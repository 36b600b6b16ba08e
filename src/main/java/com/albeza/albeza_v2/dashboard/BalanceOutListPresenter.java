/*
 * Fetches one page of balance-out records and delivers them to the attached view.
 * loadBalanceOutList makes a new request object bound to the view and passes pageNo and pageSize
 * through unchanged. The loading indicator is shown before the request and hidden in both
 * callbacks. Errors with code -1001 go to the network-error display, and any other code shows the
 * plain error message.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.BalanceOutListContract;

public class BalanceOutListPresenter extends BasePresenter<BalanceOutListView>
        implements BalanceOutListContract {
    private  static final String TAG="e";
    /**
     * Overwritten by each load call, so it refers to the latest request only.
     */
    private com.albeza.albeza_v2.presenter.BalanceOutListPresenter request;


    @Override
    public void loadBalanceOutList(int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.BalanceOutListPresenter(view);
        request.loadBalanceOutList(pageNo, pageSize, new ResultCallbacks.PagedDataCallback<BalanceOutListRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int code, BalanceOutListRsBean.DataBean result, int count) {
                view.hideLoading();
                // The total count reported by the callback, not the page requested, goes to the
                // view.
                view.showBalanceOutList(result, count);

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
