/*
 * Fetches one account-detail record and hands it to a SimpleCallback. requestAccDetail checks that
 * a view and a callback exist, then merges the caller's map into the inherited params. It then
 * subscribes to req_A through the shared scheduler transformer, HttpErrorFunction and the view's
 * auto-dispose binding. The LoggingResultObserver forwards either success or failure to the
 * callback.
 */
package com.albeza.albeza_v2.account;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.callback.DataCallbacks.MapValueCallback244;

import java.util.Map;

public class AccountDetailPresenter extends BasePresenter implements MapValueCallback244<A_Info.DataBean> {

    public AccountDetailPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * Both checks throw IllegalStateException before any request is built, so a missing view or
     * callback never reaches the network.
     */
    @Override
    public void requestAccDetail(Map<String, Object> params, @NonNull SimpleCallback<A_Info.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        this.params.putAll(params);
        // req_A receives the caller's own map, not the merged this.params.
        getApi2().req_A(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<A_Info.DataBean>(this.requestTag) {
                    // Only the message and data reach the callback; code and totalPage are dropped
                    // here.
                    @Override
                    public void onSuccess(String message, int code, A_Info.DataBean A_Info, int totalPage) {
                        resultCallBack.onSuccess(message, A_Info);
                    }

                    // The code is dropped, and the callback's first argument is the message.
                    @Override
                    public void onFailure(String message, int code, String result) {
                        resultCallBack.onError(message, result);
                    }

                });

    }


}
