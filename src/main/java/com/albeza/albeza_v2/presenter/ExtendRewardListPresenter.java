/*
 * Loads one page of extension reward records for the filters in the caller's map, merged into the
 * inherited params, and returns a list of DataBean through a PagedDataCallback typed on that list.
 * Loading is shown before the request is sent. The observer's callbacks pass each outcome straight
 * to resultCallback.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Desc  拓展奖励数据
 */
public class ExtendRewardListPresenter extends BasePresenter implements DataCallbacks.ExtendRewardListModel<List<ExtendRewardListRsBean.DataBean>> {
    public ExtendRewardListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadExtendRewardList(int pageNo, int pageSize, Map<String, Object> map, @NonNull ResultCallbacks.PagedDataCallback<List<ExtendRewardListRsBean.DataBean>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A null map throws NullPointerException here, before loading is shown or any request is
        // made.
        params.putAll(map);
        view.showLoading();
        getApi2().reqExtendRewardList(pageNo, pageSize, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ExtendRewardListRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<ExtendRewardListRsBean.DataBean> data, int waitMills) {
                        // The list and the tag, code and waitMills are forwarded as the observer
                        // received them.
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

        @Override
        public void onFailure(String tag, int code, String message) {
            // Failure reaches the caller only through onError, with tag, code and message.
            resultCallback.onError(tag, code, message);
        }
    });
    }
}
