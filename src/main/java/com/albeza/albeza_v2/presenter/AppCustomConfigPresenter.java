/*
 * Fetches the app's custom configuration and hands the single DataBean result, or the failure, to
 * the caller's PagedDataCallback. The view and params fields come from BasePresenter.
 * loadAppCustomConfig checks the view and the callback, sends params through getApi2(), and
 * subscribes with an observer that hides loading before forwarding each outcome.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

public class AppCustomConfigPresenter extends BasePresenter implements DataCallbacks.AppCustomConfigModel<AppCustomConfigRsBean.DataBean> {
    public AppCustomConfigPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadAppCustomConfig(@NonNull ResultCallbacks.PagedDataCallback<AppCustomConfigRsBean.DataBean> resultCallback) {
        // Fails fast before any request is built, because the chain below uses view in
        // bindAutoDispose and in both callbacks.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // onErrorResumeNext passes any upstream error to HttpErrorFunction, and the source it
        // returns replaces the failed one before anything reaches the observer.
        getApi2().reqAppCustomConfigData(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<AppCustomConfigRsBean.DataBean>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, AppCustomConfigRsBean.DataBean data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // A failure reaches the caller only through onError, with tag, code and
                        // message passed on unchanged.
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }

}
