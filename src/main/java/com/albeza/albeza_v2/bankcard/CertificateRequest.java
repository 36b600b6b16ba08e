/*
 * Submits real-name verification fields. request merges the caller's map into the inherited params
 * and sends it with getApi2().certificate. It forwards the result String to the callback, where a
 * failure reported with code 200 is still treated as success.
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
 * description：实名校验
 */
public class CertificateRequest extends BasePresenter implements DataCallbacks.CertificateModel<String> {

    public CertificateRequest( String tag, MvpView view) {
        super(tag, view);
    }

    /**
     * The callback null check throws IllegalStateException before params changes; view is used
     * unchecked for bindAutoDispose and so must be non-null.
     */
    @Override
    public void request(Map<String, Object> parames, final ResultCallbacks.SimpleCallback<String> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll merges rather than replaces, so keys from parames override same-named entries
        // while other entries already in params are sent too.
        params.putAll(parames);
        getApi2().certificate(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, String data, int resultCode) {
                        ((ResultCallbacks.SimpleCallback) resultCallBack).onSuccess(requestTag, (Object) data);
                    }

                    // Only code 200 takes the success branch, passing data through the raw
                    // SimpleCallback; code 401, for instance, sends data to onError.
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
