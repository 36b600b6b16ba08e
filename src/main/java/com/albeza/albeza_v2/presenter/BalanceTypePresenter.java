/*
 * Fetches account balance type data from an endpoint the caller picks by url and returns a single
 * DataBean through a PagedDataCallback. The view and params fields are inherited. The view must be
 * present because the subscription is bound through view.bindAutoDispose() and both callbacks call
 * view.hideLoading().
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

/**
 * Desc  获取账户类型
 */

public class BalanceTypePresenter extends BasePresenter implements DataCallbacks.BalanceTypeModel<BalanceTypeRsBean.DataBean> {
    public BalanceTypePresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadBalanceType(String url, @NonNull ResultCallbacks.PagedDataCallback<BalanceTypeRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Errors from the request are handed to HttpErrorFunction by onErrorResumeNext, and the
        // source it returns takes the failed one's place.
        getApi2().reqBalanceType(url, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<BalanceTypeRsBean.DataBean>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code,BalanceTypeRsBean.DataBean data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hides loading and reports tag, code and message through onError, the
                        // same shape as the success branch.
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }
}
