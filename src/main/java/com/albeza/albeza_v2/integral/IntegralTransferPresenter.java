/*
 * Submits an integral transfer described by the caller's map and reports the server's String
 * result to a PagedDataCallback. The request method validates the view and the callback, shows
 * loading, posts the caller's map object to reqTransferIntegral, and passes success or failure to
 * the callback with tag and code kept.
 */
package com.albeza.albeza_v2.integral;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.Map;

public class IntegralTransferPresenter extends BasePresenter implements
        DataCallbacks.IntegralTransferRequest <String> {

    public IntegralTransferPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestIntegralTransfer(Map<String, Object> integralTransferMap, @NonNull PagedDataCallback<String> callback) {
        // The view is needed for showLoading and for binding the subscription, so without one the
        // transfer is never sent.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // A null callback is refused at runtime despite @NonNull, before loading starts.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // the map is merged into itself and sent as given
        integralTransferMap.putAll(integralTransferMap);
        // Loading is shown only after both checks and the putAll pass. A null map therefore fails
        // with a NullPointerException before the indicator appears.
        mView.showLoading();

        // The stream errors go through HttpErrorFunction, and the subscription is tied to the view
        // through bindAutoDispose.
        getApi2().reqTransferIntegral(integralTransferMap)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, String data, int message) {
                        // On success the String data is passed on unchanged together with code and
                        // message.
                        callback.onSuccess(tag, code, data, message);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }


}
