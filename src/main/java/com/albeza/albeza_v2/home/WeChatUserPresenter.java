/*
 * Loads a WeChat user record using the caller's map merged into params, and returns one
 * WeChatUserRsBean through a simple callback. It shows the view's loading state before sending,
 * once the view and callback checks pass. The lifecycle binding and the DataObserver route the
 * result to onSuccess and any message to onError, each passed through unchanged.
 */
package com.albeza.albeza_v2.home;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks.WeChatUserCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

public class WeChatUserPresenter extends BasePresenter implements WeChatUserCallback<WeChatUserRsBean> {
    public WeChatUserPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadWeChatUser(Map<String, Object> map, @NonNull final SimpleCallback<WeChatUserRsBean> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries from map replace matching keys in params, and the full params map is sent.
        params.putAll(map);
        // Loading starts before the request is built, so a failure while subscribing leaves the
        // loading state showing.
        mView.showLoading();
        getApi2().reqWeChatUser(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<WeChatUserRsBean>(requestTag) {
                    @Override
                    public void onData(String msg, WeChatUserRsBean list) {
                        resultCallBack.onSuccess(msg, list);
                    }
                    @Override
                    public void onMessage(String msg, String message) {
                        resultCallBack.onError(msg, message);
                    }
                });
    }
}
