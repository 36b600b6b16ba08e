/*
 * Loads a total performance data object for an attached TotalPerformanceView through a newly built
 * backend presenter of the same simple name. No arguments go into the request. The callback hides
 * loading first, then passes the tag, data object and count to the view, or routes the error text
 * according to its status.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.TotalPerformanceContract;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.TotalPerformanceContract
 */
public class TotalPerformancePresenter extends BasePresenter<TotalPerformanceView> implements TotalPerformanceContract {
    private static final String TAG = "bo";

    /**
     * Fully qualified because the simple name matches this class; the field is package-private and
     * replaced on every load.
     */
    com.albeza.albeza_v2.presenter.TotalPerformancePresenter api;

    @Override
    public void loadTotalPerformance() {
        if (!isViewAttached()) return;
        view.showLoading();
        api = new com.albeza.albeza_v2.presenter.TotalPerformancePresenter(view);
        api.requestTotalPerformance(new PagedDataCallback<TotalPerformanceRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int status, TotalPerformanceRsBean.DataBean desc, int count) {
                view.hideLoading();
                // The callback tag becomes the view's type argument and the count its totalPage.
                view.showTotalPerformance(tag, desc, count);
            }

            @Override
            public void onError(String tag, int status, String desc) {
                view.hideLoading();
                if (status == -1001) {
                    view.showNetworkError(status, desc);
                } else {
                    view.showError(desc);
                }
            }
        });
    }
}
