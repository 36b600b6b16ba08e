/*
 * Checks an SMS verification code on the server through verifySmsCode, and reports a
 * VerifySMSCodeInfo or a message to the caller. request rejects a missing view or callback, merges
 * the caller's map into the inherited params, and subscribes with the subscription bound to the
 * view. The DataObserver sends parsed data to onSuccess and message-only outcomes to onError.
 */
package com.albeza.albeza_v2.d.sms;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/***
 * 校验验证码
 */
public class VerifySmsCodePresenter extends BasePresenter implements DataCallbacks.VerifySmsCodeModel {


    public VerifySmsCodePresenter(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    @Override
    public void request(Map map, final ResultCallbacks.SimpleCallback resultCallback) {
        // The checks run before params is modified, so a throw leaves earlier entries in place.
        if (view == null) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller keys overwrite existing ones that have the same name.
        params.putAll(map);
        getApi2().verifySmsCode(params)
                .compose(SchedulerTransformers.<VerifySMSCodeInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<VerifySMSCodeInfo>())
                .as(view.<VerifySMSCodeInfo>bindAutoDispose())
                .subscribe(new DataObserver<VerifySMSCodeInfo>(requestTag) {

                    @Override
                    public void onData(String tag, VerifySMSCodeInfo data) {
                        resultCallback.onSuccess(tag,data);
                    }

                    @Override
                    public void onMessage(String tag, String message) {
                        resultCallback.onError(tag,message);
                    }
                });

    }


}
