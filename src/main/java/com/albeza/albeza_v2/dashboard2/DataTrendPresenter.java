/*
 * Loads data-count trend figures for a DataTrendView. loadDataTrend shows the loading indicator,
 * builds a DataCountTrendPresenter request object around the same view and passes the params to
 * loadDataCountTrend. The callback hides the indicator on both outcomes, then shows the trend data
 * or, depending on the code, a network error or a generic error. The paged callback's count
 * argument is not used.
 */
package com.albeza.albeza_v2.dashboard2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter.DataCountTrendPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class DataTrendPresenter extends BasePresenter<DataTrendView> implements ApiCallbacks.DataTrendContract {
    // 日志TAG
    private static final String TAG = "a";

    /**
     * Recreated on each loadDataTrend call, so it keeps only the newest request object.
     */
    private DataCountTrendPresenter dataTrendTask;

    @Override
    public void loadDataTrend(Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        // 显示加载框
        view.showLoading();

        dataTrendTask = new DataCountTrendPresenter(view);
        dataTrendTask.loadDataCountTrend(params, new ResultCallbacks.PagedDataCallback<DataCountTrendInfo.Data>() {
            @Override
            public void onSuccess(String tag, int code, DataCountTrendInfo.Data t, int count) {
                // 隐藏加载框
                view.hideLoading();
                // 显示数据
                view.showDataTrend(t);
            }

            @Override
            public void onError(String tag, int code, String message) {
                // 隐藏加载框
                view.hideLoading();
                // 显示数据加载错误，-1001 为网络异常
                if (code == -1001) {
                    view.showNetworkError(code, message);
                }else {
                    view.showError(message);
                }
            }
        });
    }

}
