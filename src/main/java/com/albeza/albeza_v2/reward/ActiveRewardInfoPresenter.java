/*
 * Fetches activation reward info for the filters in params. loadActiveRewardInfo validates its
 * view and callback, merges params into the map inherited from BasePresenter, shows loading and
 * calls getApi2().reActiverewardinfo with that merged map; both outcomes of the
 * LoggingResultObserver go straight to the caller's PagedDataCallback, with onFailure mapped to
 * onError.
 */
package com.albeza.albeza_v2.reward;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 *  激活奖励
 */
public class ActiveRewardInfoPresenter extends BasePresenter implements DataCallbacks.ActiveRewardInfoLoader<ActiverewardinfoRsBean.DataBean> {

    public ActiveRewardInfoPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadActiveRewardInfo(Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<ActiverewardinfoRsBean.DataBean> callback) {
        // Both guards run before the map changes or loading shows, so a failed check leaves the
        // presenter untouched.
        if (this.view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        this.params.putAll(params);

        this.view.showLoading();

        getApi2().reActiverewardinfo(this.params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<ActiverewardinfoRsBean.DataBean>(this.requestTag) {

                    @Override
                    public void onSuccess(String msg, int code, ActiverewardinfoRsBean.DataBean data, int dataSize) {
                        // dataSize comes from the observer unchanged; this request returns a
                        // single DataBean yet still reports through the paged callback.
                        callback.onSuccess(msg, code, data, dataSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorMsg) {
                        // msg, code and errorMsg are forwarded as received; no retry or local
                        // fallback happens here.
                        callback.onError(msg, code, errorMsg);
                    }
                });
    }

}
