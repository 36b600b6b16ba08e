/*
 * Sends the caller's parameters to reqReplaceBusinessProduct and returns the server's reply as a
 * plain String through a PagedDataCallback. It uses ResultObserver, whose callbacks also carry a
 * timeStamp, instead of LoggingResultObserver.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class ReplaceBusinessProductModel extends BasePresenter implements ModelInterfaces.BusinessProductReplacer<String> {
    public ReplaceBusinessProductModel(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadReplaceBusinessProduct(Map<String, Object> params, @NonNull final DataCallbacks.PagedDataCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's params are merged into mParams, but the request below is built from params
        // itself.
        mParams.putAll(params);
        getApi2().reqReplaceBusinessProduct(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(mRequestTag) {
                    // ResultObserver reports timeStamp and totalSize on both success and failure.
                    @Override
                    public void onSuccess(String msg, int code, String dataBean, String timeStamp, int totalSize) {
                        // The String data, code and totalSize are forwarded, but timeStamp is not.
                        callback.onSuccess(msg, code, dataBean, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused, String timeStamp, int totalSize) {
                        // The failure's timeStamp and totalSize are dropped, and only the message,
                        // code and cause are passed on.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
