/*
 * Loads data statistics at two scopes, one for the user's own figures and one for the team's. The
 * two methods are built the same way and differ only in the endpoint called, reqMyCountData or
 * reqTeamCountData. Both send the inherited params and return a DataCountRsBean.DataBean through a
 * PagedDataCallback. They share the view and params fields and need no calling order, and each
 * shows loading before its request and hides it in both callbacks.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.DataCountRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

/**
 * Des:数据统计
 */

public class DataCountPresenter extends BasePresenter implements DataCallbacks.DataCountModel<DataCountRsBean.DataBean> {
    public DataCountPresenter(MvpView view) {
        super(view);
    }

    /**
     * Des:我的数据统计
     */
    @Override
    public void loadMyData(@NonNull ResultCallbacks.PagedDataCallback<DataCountRsBean.DataBean> resultCallback) {
        // Checked before showLoading, so a missing view or callback throws without touching the
        // UI.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // Only the inherited params are sent, since this method takes no arguments besides the
        // callback.
        getApi2().reqMyCountData(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<DataCountRsBean.DataBean>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, DataCountRsBean.DataBean data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // A failed request still clears loading before onError, so the view does
                        // not stay in its loading state.
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }

    /**
     * Des:团队数据统计
     */
    @Override
    public void loadTeamData(@NonNull ResultCallbacks.PagedDataCallback<DataCountRsBean.DataBean> resultCallback) {
        // Same guard as loadMyData. Each method checks independently because either one can be
        // called alone.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // Uses the team endpoint. Apart from that, the chain, scheduler transform, error mapping
        // and view binding match loadMyData.
        getApi2().reqTeamCountData(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<DataCountRsBean.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code,DataCountRsBean.DataBean data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Loading is hidden, then tag, code and message go to onError unchanged.
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }
}
