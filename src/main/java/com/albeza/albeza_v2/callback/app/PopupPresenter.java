/*
 * Calls reqHasPop on getApi2 with the inherited params and reports the String result to a
 * SimpleCallback. The view's loading indicator stays up until the response or failure arrives. The
 * observer hides it in both branches before forwarding, and the inherited requestTag is passed to
 * the LoggingResultObserver.
 */
package com.albeza.albeza_v2.callback.app;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class PopupPresenter extends BasePresenter implements DataCallbacks.ValueCallback078<String> {

    public PopupPresenter(String mTag,MvpView mView) {
        super(mTag,mView);
    }

    @Override
    public void loadPopupStatus(ResultCallbacks.SimpleCallback<String> callback) {
        // The null checks precede showLoading, so no indicator is left up when they throw.
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        getApi2().reqHasPop(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {

                    @Override
                    public void onSuccess(String message, int code, String bean, int listSize) {
                        // hideLoading runs first so the indicator clears even if the callback
                        // throws. The bean is the raw String, passed through without parsing,
                        // while code and listSize are dropped.
                        view.hideLoading();
                        callback.onSuccess(message, bean);
                    }

                    @Override
                    public void onFailure(String andStatus, int code, String bodyString) {
                        view.hideLoading();
                        callback.onError(andStatus, bodyString);
                    }
                });
    }
}
