/*
 * Loads the data-statistics home summary for the filters in the caller's map and returns a
 * DataHomeInfo.Data through a PagedDataCallback. Here loading is shown before map is merged into
 * the inherited params. The merged params go to reqDataHome, and both callbacks hide loading
 * before forwarding.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * Des:数据统计首页
 */

public class DataHomePresenter extends BasePresenter implements DataCallbacks.DataHomeModel<DataHomeInfo.Data> {
    public DataHomePresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadDataHome(Map<String, Object> map, @NonNull ResultCallbacks.PagedDataCallback<DataHomeInfo.Data> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Runs before putAll, so the indicator is already showing by the time the caller's entries
        // are merged.
        view.showLoading();
        // A key present in both params and map is sent with the map's value.
        params.putAll(map);
        getApi2().reqDataHome(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<DataHomeInfo.Data>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, DataHomeInfo.Data data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Both outcomes hide loading first. The failure outcome reports tag, code
                        // and message through onError.
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }
}
