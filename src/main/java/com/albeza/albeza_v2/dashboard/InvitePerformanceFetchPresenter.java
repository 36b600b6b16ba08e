/*
 * Loads invite performance data for a parameter map and gives the single result to
 * InvitePerformanceView. It uses the request class imported from the presenter package, built anew
 * around the view on each call. Loading is shown before the request and hidden in both callbacks.
 * A -1001 code goes to showNetworkError and any other code to showError. Its steps match
 * InvitePerformancePresenter in this package, which uses the same request class by its full name.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.presenter.InvitePerformancePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.InvitePerformanceContract;

import java.util.Map;

public class InvitePerformanceFetchPresenter extends BasePresenter<InvitePerformanceView>
        implements InvitePerformanceContract {
    private  static final String TAG="w";
    private InvitePerformancePresenter request;


    @Override
    public void loadInvitePerformance(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new InvitePerformancePresenter(view);
        request.loadInvitePerformance(params, new ResultCallbacks.PagedDataCallback<InvitePerformanceRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int state, InvitePerformanceRsBean.DataBean result, int count) {

                view.hideLoading();
                // The result is not paged; count is dropped.
                view.showInvitePerformance(result);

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
