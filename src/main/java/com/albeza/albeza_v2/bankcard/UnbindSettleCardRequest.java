/*
 * Deletes a bound receiving card by id. request puts the id into the inherited params and calls
 * getApi2().unbindSettleCard. It relays the outcome to the callback, where a failure that carries
 * code 200 counts as success.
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
 * description：删除用户绑定收款卡信息
 */
public class UnbindSettleCardRequest extends BasePresenter implements DataCallbacks.UnbindSettleCardModel<String> {
    private static final String TAG = "k";

    public UnbindSettleCardRequest( String requestTag, MvpView view) {
        super( requestTag, view);
    }

    /**
     * Throws IllegalStateException for a null callback before writing params; view must be
     * non-null because bindAutoDispose is called on it.
     */
    @Override
    public void request(@NonNull String id, final ResultCallbacks.SimpleCallback<String> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // put replaces any id from an earlier call on this presenter, so only the latest id is
        // sent.
        params.put("id", id);
        getApi2().unbindSettleCard(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>() {
                    @Override
                    public void onSuccess(String requestTag, int code, String data, int resultCode) {
                        ((ResultCallbacks.SimpleCallback) resultCallBack).onSuccess(requestTag, (Object) data);
                    }

                    // Example: code 200 with data "done" calls onSuccess with "done" through the
                    // raw callback type, while code 500 passes "done" to onError instead.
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
