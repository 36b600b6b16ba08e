/*
 * Loads trend figures for data statistics, using the filters in the caller's map merged into the
 * inherited params, and returns a DataCountTrendInfo.Data through a PagedDataCallback. The map is
 * merged before loading is shown and the request is sent. Both observer callbacks hide loading and
 * then forward.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * Des:数据统计-> 趋势
 */

public class DataCountTrendPresenter extends BasePresenter implements DataCallbacks.DataCountTrendModel<DataCountTrendInfo.Data> {
    public DataCountTrendPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadDataCountTrend(Map<String, Object> map, @NonNull ResultCallbacks.PagedDataCallback<DataCountTrendInfo.Data> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries from map overwrite any equal keys already in params, and the merged params are
        // what reqDataTrend sends.
        params.putAll(map);
        view.showLoading();
        getApi2().reqDataTrend(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<DataCountTrendInfo.Data>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, DataCountTrendInfo.Data data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Loading is cleared before the caller hears of the failure through
                        // onError.
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }
}
