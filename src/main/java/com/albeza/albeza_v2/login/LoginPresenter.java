/*
 * Logs in with a phone number and a code by putting four fixed keys into the inherited params map
 * and sending it. The single LoginInfo result, or the message on failure, is forwarded to a simple
 * callback. This presenter checks and binds through the inherited view field, not mView. A request
 * tag passed to the constructor labels the observer.
 */
package com.albeza.albeza_v2.login;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.callback.DataCallbacks.LoginCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.utils.AppUtils;

public final class LoginPresenter extends BasePresenter implements LoginCallback<LoginInfo> {

    public LoginPresenter(String requestTag, MvpView mView) {
        super(requestTag, mView);
    }

    @Override
    public void login(@NonNull String phone, @NonNull String code, @NonNull final SimpleCallback<LoginInfo> resultCallBack) {
        // This checks view, the same field used for bindAutoDispose below, so the check guards the
        // binding call.
        if (view == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        params.put("mobile", phone);
        // The value passed as code is sent under the password key.
        params.put("password", code);
        // The device id is read at the moment of the call, so each login sends the current value
        // from AppUtils.
        params.put("device_id", AppUtils.getPushRegistrationId());
        params.put("device_type", "1");
        // The params map carries any keys it held before these four puts, and the four puts
        // replace earlier values under the same keys.
        getApi2().reqLonin(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<LoginInfo>(requestTag) {
                    @Override
                    public void onData(String msg, LoginInfo list) {
                        resultCallBack.onSuccess(msg, list);
                    }
                    @Override
                    public void onMessage(String msg, String message) {
                        resultCallBack.onError(msg, message);
                    }
                });
    }
}
