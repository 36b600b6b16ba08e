/*
 * Fetches a performance data object for an attached TodayPerformanceView, given a code string and
 * a parameter map. Both are passed unchanged to a new backend presenter of the same simple name.
 * The callback hides loading first, then hands the tag, data object and count to the view, or
 * reports the error according to its status.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.TodayPerformanceContract;

import java.util.Map;

/**
 * @see TodayPerformanceContract
 */
public class TodayPerformancePresenter extends BasePresenter<TodayPerformanceView> implements TodayPerformanceContract {
    private static final String TAG = "bm";

    /**
     * Package-private and reassigned on every load, so it refers only to the latest request's
     * backend presenter.
     */
    com.albeza.albeza_v2.presenter.TodayPerformancePresenter api;

    @Override
    public void loadTodayPerformance(String code, Map<String, Object> params) {
        if (!isViewAttached()) return;
        view.showLoading();
        // Fully qualified because this class shares the simple name TodayPerformancePresenter with
        // the backend type.
        api = new com.albeza.albeza_v2.presenter.TodayPerformancePresenter(view);
        api.requestTodayPerformance(code, params, new PagedDataCallback<TodayPerformanceRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int status, TodayPerformanceRsBean.DataBean desc, int count) {
                view.hideLoading();
                // The request tag from the callback is passed on, not the code given to this
                // method.
                view.showTodayPerformance(tag, desc, count);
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
