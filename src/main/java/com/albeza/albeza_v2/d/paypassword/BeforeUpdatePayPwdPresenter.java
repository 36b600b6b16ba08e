/*
 * Sends the current pay password to the server under the key "oldPayPwd" and reports the reply to
 * a string callback supplied by the caller. request first checks the view and the callback. It
 * then writes into the params map inherited from BasePresenter and subscribes to the getApi2 call,
 * with the subscription bound to the view. The success and failure hooks of the
 * LoggingResultObserver are folded into the callback's two methods.
 */
package com.albeza.albeza_v2.d.paypassword;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.DataCallbacks;

/**
 * 修改支付密码
 */
public final class BeforeUpdatePayPwdPresenter
        extends BasePresenter
        implements DataCallbacks.BeforeUpdatePayPwdModel<String> {


    public BeforeUpdatePayPwdPresenter(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    @Override
    public void request(
            @NonNull String oldPayPwd
            , @NonNull final ResultCallbacks.SimpleCallback<String> callback) {

        // Both checks run before params is written, so a throw here leaves the shared map
        // unchanged.
        if (view == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.put("oldPayPwd", oldPayPwd);

        // onErrorResumeNext passes any upstream error to HttpErrorFunction, whose replacement
        // result is what the observer receives.
        getApi2().reqBeforeUpdatePayPwd(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, String body, int chainCode) {
                        callback.onSuccess(tag, body);
                    }

                    @Override
                    public void onFailure(String tag, int code, String errorMsg) {
                        // A failure that carries code 200 is still delivered as success, with the
                        // message as the body. For example, (tag, 200, "ok") calls onSuccess(tag,
                        // "ok"), while (tag, 500, "bad") calls onError.
                        if (code == 200) {
                            callback.onSuccess(tag, errorMsg);
                        } else {
                            callback.onError(tag, errorMsg);
                        }
                    }
                });
    }


}
