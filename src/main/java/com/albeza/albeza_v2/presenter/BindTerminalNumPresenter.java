/*
 * Requests the bound-terminal count for the filters in the caller's map and reports the DataBean
 * or the error through a PagedDataCallback. The map is merged into the inherited params, loading
 * is shown, and the merged params go to reqBindTerminalNum. The observer's two callbacks pass
 * their values straight to resultCallback.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * Des: 绑定终端数
 */

public class BindTerminalNumPresenter extends BasePresenter implements DataCallbacks.BindTerminalNumModel<BindTerminalNumRsBean.DataBean> {
    public BindTerminalNumPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadBindTerminalNum(Map<String, Object> map, @NonNull ResultCallbacks.PagedDataCallback<BindTerminalNumRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll copies every entry of map into params, and a key already present in params takes
        // the caller's value. A null map throws NullPointerException here, before loading is
        // shown.
        params.putAll(map);
        view.showLoading();
        getApi2().reqBindTerminalNum(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<BindTerminalNumRsBean.DataBean>(requestTag) {

                    // tag, code, data and waitMills reach the caller as received from the
                    // observer.
                    @Override
                    public void onSuccess(String tag, int code, BindTerminalNumRsBean.DataBean data, int waitMills) {
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallback.onError(tag, code, message);
                    }
                });
    }
}
