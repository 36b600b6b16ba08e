/*
 * Pays an order with points and reports a message string through a SimpleCallback.
 * requestIntegralPay checks the view and callback, merges the given entries into the shared
 * params, and sends that map. Errors go through HttpErrorFunction, and the subscription is bound
 * to the view. A failure reported with code 200 is delivered as a success.
 */
package com.albeza.albeza_v2.pay;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 积分支付Presenter层
 */

public class IntegralPayPresenter extends BasePresenter implements DataCallbacks.IntegralPayRequest<String> {
    public IntegralPayPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestIntegralPay(Map<String, Object> params, final ResultCallbacks.SimpleCallback<String> callback) {
        // Both checks happen before the shared map is changed, so a rejected call adds no keys.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Supplied entries overwrite same-named public parameters and stay in the map for later
        // calls on this presenter.
        this.params.putAll(params);
        getApi2()
                .reqIntegralPayOrder(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, String msg, int total) {
                        callback.onSuccess(tag, msg);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        if (code == 200) { //此场景表示正确，成功，特殊处理
                            // For example, code 200 with msg "done" reaches onSuccess(tag,
                            // "done"), while any other code goes to onError with only the message.
                            callback.onSuccess(tag, msg);
                        } else {
                            callback.onError(tag, msg);
                        }
                    }
                });
    }
}
