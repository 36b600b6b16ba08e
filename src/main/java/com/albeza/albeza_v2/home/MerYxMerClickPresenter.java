/*
 * Sends one query built from the caller's map and delivers a single MerYxMerNameAndOffInfo through
 * a simple callback. Unlike the banner and list presenters, this method never calls showLoading,
 * so the view gets no loading state for this request. A DataObserver splits the reply into a data
 * path and a message path, and each is forwarded to the callback as it arrives.
 */
package com.albeza.albeza_v2.home;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.callback.DataCallbacks.MerYxMerClickCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

public class MerYxMerClickPresenter extends BasePresenter implements MerYxMerClickCallback<MerYxMerNameAndOffInfo> {
    public MerYxMerClickPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMerYxMerClick(Map<String, Object> map, final SimpleCallback<MerYxMerNameAndOffInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys from map overwrite the same keys in params, any other keys already in params stay,
        // and the whole params map is what gets sent.
        params.putAll(map);
        getApi2().reqMerYxMerClick(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<MerYxMerNameAndOffInfo>(requestTag) {
                    @Override
                    public void onData(String msg, MerYxMerNameAndOffInfo list) {
                        resultCallBack.onSuccess(msg, list);
                    }
                    @Override
                    public void onMessage(String msg, String message) {
                        resultCallBack.onError(msg, message);
                    }
                });
    }
}
