/*
 * Fetches invite performance data for the given parameter map and shows the single result in the
 * view. It shares its simple name with the request class in the presenter package. That class is
 * therefore referred to by its full name, both in the field and where each call creates a new
 * instance around the view. Loading is shown first and hidden in both callbacks; -1001 errors go
 * to showNetworkError and others to showError.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.InvitePerformanceContract;

import java.util.Map;

public class InvitePerformancePresenter extends BasePresenter<InvitePerformanceView>
        implements InvitePerformanceContract {
    private  static final String TAG="q";
    private com.albeza.albeza_v2.presenter.InvitePerformancePresenter request;


    @Override
    public void loadInvitePerformance(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.InvitePerformancePresenter(view);
        request.loadInvitePerformance(params, new ResultCallbacks.PagedDataCallback<InvitePerformanceRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int code, InvitePerformanceRsBean.DataBean result, int count) {
                view.hideLoading();
                // The result is not paged; count is not forwarded.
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
