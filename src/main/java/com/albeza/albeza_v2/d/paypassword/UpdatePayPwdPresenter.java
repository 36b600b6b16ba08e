/*
 * Submits the old pay password, the new one and an SMS code through reqUpdatePayPassword, and
 * passes the server's string reply to a callback supplied by the caller. request validates the
 * view and the callback, fills the params map inherited from BasePresenter, and subscribes with
 * the subscription tied to the view. Upstream errors are turned into a result by
 * HttpErrorFunction, and the LoggingResultObserver then routes that result to onSuccess or onError
 * on the callback.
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
public final class UpdatePayPwdPresenter
        extends BasePresenter
        implements DataCallbacks.UpdatePayPwdModel<String> {


    public UpdatePayPwdPresenter(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    @Override
    public void request(
            @NonNull String oldPayPwd
            , @NonNull String newPayPwd
            , @NonNull String smsCode
            , @NonNull final ResultCallbacks.SimpleCallback<String> callback) {

        // The view is needed later for bindAutoDispose, and the callback is needed in every branch
        // below, so both are checked before anything is sent.
        if (view == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Values put here stay in the inherited map, and each new request overwrites these three
        // keys.
        params.put("oldPayPwd", oldPayPwd);
        params.put("newPayPwd", newPayPwd);
        params.put("smsCode", smsCode);

        getApi2().reqUpdatePayPassword(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, String body, int chainCode) {
                        // Success forwards the body alone; the code and chainCode are ignored.
                        callback.onSuccess(tag, body);
                    }

                    @Override
                    public void onFailure(String tag, int code, String errorMsg) {
                        // Code 200 inside onFailure is treated as success. For example, (tag, 200,
                        // "done") gives onSuccess(tag, "done"), and any other code gives
                        // onError(tag, message).
                        if (code == 200) {
                            callback.onSuccess(tag, errorMsg);
                        } else {
                            callback.onError(tag, errorMsg);
                        }
                    }
                });
    }


}
