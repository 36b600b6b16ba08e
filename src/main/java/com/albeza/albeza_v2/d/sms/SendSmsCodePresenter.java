/*
 * Asks the server to send a verification code through sendSMSCode, and reports a SendSMSCodeInfo
 * or an error message to the caller. request rejects a missing view or callback, merges the
 * caller's map into the params inherited from BasePresenter, and subscribes with the subscription
 * bound to the view. The DataObserver's data and message hooks feed the callback's onSuccess and
 * onError directly.
 */
package com.albeza.albeza_v2.d.sms;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/***
 * 发送验证码
 */
public class SendSmsCodePresenter extends BasePresenter implements DataCallbacks.SendSmsCodeModel {

    public SendSmsCodePresenter(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    @Override
    public void request(Map map,final ResultCallbacks.SimpleCallback resultCallback) {
        // Both checks come before params is changed, so a rejected call leaves the shared map
        // untouched.
        if (view == null) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries with the same key as existing ones overwrite them.
        params.putAll(map);
        getApi2().sendSMSCode(params)
                .compose(SchedulerTransformers.<SendSMSCodeInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<SendSMSCodeInfo>())
                .as(view.<SendSMSCodeInfo>bindAutoDispose())
                .subscribe(new DataObserver<SendSMSCodeInfo>(requestTag) {

                    @Override
                    public void onData(String tag, SendSMSCodeInfo data) {
                        // The data object is passed on without any check.
                        resultCallback.onSuccess(tag,data);
                    }

                    @Override
                    public void onMessage(String tag, String message) {
                        resultCallback.onError(tag,message);
                    }
                });

    }


}
