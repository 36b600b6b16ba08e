/*
 * Loads one page of ranking data for a DataRankingView and shows no loading indicator.
 * loadDataRanking builds a request object around the view and passes it page, pageSize and params.
 * On success the list and the total count go to showDataRanking. On failure the error is reported
 * twice: first through the network or generic error display, then through showDataRankingError.
 */
package com.albeza.albeza_v2.dashboard2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class DataRankingPresenter extends BasePresenter<DataRankingView> implements ApiCallbacks.DataRankingContract {
    // 日志TAG
    private static final String TAG = "e";

    /**
     * Rebuilt on each call, so it keeps only the newest ranking request.
     */
    private com.albeza.albeza_v2.presenter.DataRankingPresenter rankingTask;

    @Override
    public void loadDataRanking(int page, int pageSize, Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        rankingTask = new com.albeza.albeza_v2.presenter.DataRankingPresenter(view);
        // Success passes the list and the total count to the view.
        rankingTask.loadDataRanking(page, pageSize, params, new ResultCallbacks.PagedDataCallback<List<DataRankingInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<DataRankingInfo.Data> t, int count) {
                // 显示数据
                view.showDataRanking(t, count);
            }

            // For example, code -1001 calls showNetworkError and then showDataRankingError, while
            // any other code calls showError and then showDataRankingError.
            @Override
            public void onError(String tag, int code, String message) {
                // 显示数据加载错误，-1001 为网络异常
                if (code == -1001) {
                    view.showNetworkError(code, message);
                }else {
                    view.showError(message);
                }
                // 显示数据加载错误
                view.showDataRankingError(message);
            }
        });
    }
}
