/*
 * Loads the About Us content. The inherited params are sent unchanged through reqAboutUs. A
 * LoggingResultObserver tagged with requestTag unpacks the reply into message, action, data and
 * status. Both outcomes hide the view's loading indicator before calling the paged-data callback,
 * so the view is updated before the caller sees the result.
 */
package com.albeza.albeza_v2.mvp.user;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

/**
 * @Description: 关于我们
 */
public class AboutUsPresenter extends BasePresenter implements DataCallbacks.ListCallback121<AboutUsRsBean.DataBean> {

    public AboutUsPresenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * 关于我们
     *
     * @param resultCallback
     */
    @Override
    public void getAboutUs(@NonNull ResultCallbacks.PagedDataCallback<AboutUsRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // @NonNull is only an annotation, so this runtime check is what stops a null callback
        // before the request is made.
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqAboutUs(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<AboutUsRsBean.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String message, int action, AboutUsRsBean.DataBean data, int status) {
                        view.hideLoading();
                        resultCallback.onSuccess(message, action, data, status);
                    }

                    @Override
                    public void onFailure(String message, int action, String status) {
                        // On failure the status arrives as a String rather than an int, and it is
                        // forwarded to onError in that form.
                        view.hideLoading();
                        resultCallback.onError(message, action, status);
                    }
                });

    }
}
