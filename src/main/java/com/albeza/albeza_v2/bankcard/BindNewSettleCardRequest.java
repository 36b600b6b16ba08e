/*
 * Binds a new settlement card by sending caller-supplied fields. request merges them into the
 * inherited params and calls getApi2().bindNewSettleCard. It then maps the observer's outcome onto
 * the callback, treating a failure that carries code 200 as success.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * description：绑定新的结算卡
 */
public class BindNewSettleCardRequest extends BasePresenter implements DataCallbacks.BindNewSettleCardModel<String> {

    public BindNewSettleCardRequest( String tag, MvpView view) {
        super( tag, view);
    }

    /**
     * A null callback throws IllegalStateException before params changes; view is used unchecked
     * for bindAutoDispose, so it must be non-null.
     */
    @Override
    public void request(Map<String, Object> parames, final ResultCallbacks.SimpleCallback<String> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll lets keys in parames overwrite same-named keys already in params, while other
        // existing entries are sent along too.
        params.putAll(parames);
        getApi2().bindNewSettleCard(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, String data, int resultCode) {
                        ((ResultCallbacks.SimpleCallback) resultCallBack).onSuccess(requestTag, (Object) data);
                    }

                    // For example, onFailure with code 200 and data "ok" calls onSuccess with
                    // "ok", while code 500 with the same data goes to onError.
                    @Override
                    public void onFailure(String requestTag, int code, String data) {
                        if (code == 200) {
                            ((ResultCallbacks.SimpleCallback) resultCallBack).onSuccess(requestTag, (Object) data);
                        } else {
                            resultCallBack.onError(requestTag, data);
                        }
                    }
                });
    }
}
