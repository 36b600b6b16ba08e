/*
 * Sends a manual user-level operation for a view and reports a String result to a paged callback.
 * requestManualOperLevel validates its view and callback, then shows loading. It passes the
 * caller's params map straight to getApi2().reqManualOperUserLevel and subscribes a ResultObserver
 * whose two outcomes both hide loading before calling back.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class ManualOperLevelPresenter extends BasePresenter implements DataCallbacks.ManualOperLevelRequest<String> {

    public ManualOperLevelPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestManualOperLevel(Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(params);
        mView.showLoading();

        // Here the API receives the caller's map, not the inherited mParams.
        getApi2().reqManualOperUserLevel(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(mRequestTag) {
                    @Override
                    public void onSuccess(String tag, int code, String data, String message, int total) {
                        mView.hideLoading();

                        // The observer's message argument is not forwarded; the callback gets tag,
                        // code, the data string and total.
                        callback.onSuccess(tag, code, data, total);
                    }

                    @Override
                    public void onFailure(String tag, int code, String data, String message, int total) {
                        mView.hideLoading();

                        // On failure, the data string is passed in the message position of
                        // onError, while message and total are dropped.
                        callback.onError(tag, code, data);
                    }
                });
    }
}
