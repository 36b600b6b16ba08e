/*
 * Fetches a merchant's bound terminals for a view and returns them through a simple callback.
 * onResult is the request entry point: it checks its view and callback, merges param into the
 * inherited mParams, and calls getApi2().reqMerchantBoundTerminal. It forwards the DataObserver's
 * data or message to onSuccess or onError.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class BoundTerminalPresenter extends BasePresenter implements DataCallbacks.BoundTerminalRequest<BoundTerminalInfo> {

    public BoundTerminalPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * Calling this method starts the request; the outcome arrives later through callback, once the
     * observer receives it.
     */
    @Override
    public void onResult(Map<String, Object> param, @NonNull ResultCallbacks.SimpleCallback<BoundTerminalInfo> callback) {
        if(mView == null) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(callback == null) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }

        mParams.putAll(param);

        // The stream is bound through the view's bindAutoDispose converter, so its disposal
        // follows whatever scope the view supplies. Nothing here shows or hides loading.
        getApi2().reqMerchantBoundTerminal(mParams)
                .compose(SchedulerTransformers.<BoundTerminalInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<BoundTerminalInfo>())
                .as(mView.<BoundTerminalInfo>bindAutoDispose())
                .subscribe(new DataObserver<BoundTerminalInfo>(mRequestTag) {
                    @Override
                    public void onData(@NonNull  String tag, @NonNull BoundTerminalInfo data) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(@NonNull  String tag, @NonNull String message) {
                        callback.onError(tag, message);
                    }
                });
    }
}
