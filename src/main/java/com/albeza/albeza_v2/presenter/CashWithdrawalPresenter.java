/*
 * Submits a cash withdrawal request built from the caller's map merged into the inherited params,
 * and returns the single DataBean result or the error through a PagedDataCallback. Both callbacks
 * hide the view's loading state before forwarding, and failures are reported through the
 * callback's onError.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CashWithDrawalRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * Desc  提现申请
 */

public class CashWithdrawalPresenter extends BasePresenter implements DataCallbacks.CashWithdrawalModel<CashWithDrawalRsBean.DataBean> {
    public CashWithdrawalPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void cashWithdrawal(Map<String, Object> map, @NonNull ResultCallbacks.PagedDataCallback<CashWithDrawalRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merges the caller's entries into params. If both already hold the same key k, the value
        // sent for k is the one from map.
        params.putAll(map);
        getApi2().reqCashWithdrawal(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<CashWithDrawalRsBean.DataBean>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code,CashWithDrawalRsBean.DataBean data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Failure is reported with tag, code and message only, and no DataBean is
                        // passed.
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }
}
