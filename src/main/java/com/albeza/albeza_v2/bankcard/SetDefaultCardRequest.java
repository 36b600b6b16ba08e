/*
 * Marks one card as the default receiving card. request puts the card id into the inherited params
 * and calls getApi2().setDefaultCard. It passes the result String to the callback, and a failure
 * carrying code 200 is still reported as success.
 */
package com.albeza.albeza_v2.bankcard;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.DataCallbacks;

/**
 * description：设置默认收款卡
 */
public class SetDefaultCardRequest extends BasePresenter implements DataCallbacks.SetDefaultCardModel<String> {

    public SetDefaultCardRequest( String requestTag, MvpView view) {
        super( requestTag, view);
    }

    /**
     * A null callback throws IllegalStateException before params is written; view must be non-null
     * because bindAutoDispose is called on it.
     */
    @Override
    public void request(@NonNull String id, final ResultCallbacks.SimpleCallback<String> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // put overwrites any id left in params from an earlier call, so each call sends just the
        // latest id.
        params.put("id", id);
        getApi2().setDefaultCard(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>() {
                    @Override
                    public void onSuccess(String requestTag, int code, String data, int resultCode) {
                        ((ResultCallbacks.SimpleCallback) resultCallBack).onSuccess(requestTag, (Object) data);
                    }

                    // For example, code 200 with data "x" reaches onSuccess with "x", while code
                    // 404 sends "x" to onError.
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
