/*
 * Pays an order from the account balance and reports a message string through a SimpleCallback.
 * requestBalancePay checks the view and callback, merges the given entries into the shared params,
 * and sends that map. Errors go through HttpErrorFunction, and the subscription is bound to the
 * view. A failure reported with code 200 is turned into a success.
 */
package com.albeza.albeza_v2.pay;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 余额支付Presenter层
 */

public class BalancePayPresenter extends BasePresenter implements DataCallbacks.BalancePayRequest<String> {
    public BalancePayPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestBalancePay(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<String> callback) {
        // Checked before params is changed, so a rejected call leaves the shared map as it was.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        this.params.putAll(params);
        getApi2()
                .reqBalancePayOrder(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag){

                    @Override
                    public void onSuccess(String tag, int code, String msg, int total) {
                        // On success the payload itself is the message string.
                        callback.onSuccess(tag,msg);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (code == 200) { //此场景表示正确，成功，特殊处理
                            // For example, onFailure with code 200 and msg "ok" calls
                            // onSuccess(tag, "ok"), while code 500 with "fail" calls onError(tag,
                            // "fail").
                            callback.onSuccess(tag,msg);
                        } else {
                            callback.onError(tag,msg);
                        }
                    }
                });

    }
}
