/*
 * Loads one page of data rankings for the filters in the caller's map and returns the list of
 * DataRankingInfo.Data through a PagedDataCallback typed on that list. The map is merged into the
 * inherited params, loading is shown, and pageNo, pageSize and the merged params go to
 * reqDataRankingList. Both callbacks hide loading before forwarding.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Des:数据排名
 */

public class DataRankingPresenter extends BasePresenter implements DataCallbacks.DataRankingModel<List<DataRankingInfo.Data>> {
    public DataRankingPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadDataRanking(int pageNo, int pageSize, Map<String, Object> map, @NonNull ResultCallbacks.PagedDataCallback<List<DataRankingInfo.Data>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging into params means an entry in map replaces an existing entry with the same key.
        params.putAll(map);
        view.showLoading();
        getApi2().reqDataRankingList(pageNo, pageSize, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<DataRankingInfo.Data>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<DataRankingInfo.Data> data, int waitMills) {
                        view.hideLoading();
                        // The page arrives as a list, so an empty list means a successful request
                        // with no rows, not an error.
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }
}
