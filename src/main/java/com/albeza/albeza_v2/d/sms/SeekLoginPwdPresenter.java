/*
 * Sends the first step of a login password recovery through reqSeekLoginPwdFirst, and reports a
 * VerifySMSCodeInfo or a message to the caller. request checks the view and the callback, copies
 * the caller's map into the inherited params, and subscribes with the subscription bound to the
 * view. The DataObserver's onData and onMessage go straight to the callback's onSuccess and
 * onError.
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
 * 找回登录密码（第一步）
 */
public class SeekLoginPwdPresenter extends BasePresenter implements DataCallbacks.SeekLoginPwdModel {

    public SeekLoginPwdPresenter(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    @Override
    public void request(Map map, final ResultCallbacks.SimpleCallback resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys from the caller replace any existing entries with the same name in the shared
        // params.
        params.putAll(map);
        getApi2().reqSeekLoginPwdFirst(params)
                .compose(SchedulerTransformers.<VerifySMSCodeInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<VerifySMSCodeInfo>())
                .as(view.<VerifySMSCodeInfo>bindAutoDispose())
                .subscribe(new DataObserver<VerifySMSCodeInfo>(requestTag) {

                    @Override
                    public void onData(String tag, VerifySMSCodeInfo data) {
                        resultCallback.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(String tag, String message) {
                        resultCallback.onError(tag, message);
                    }
                });

    }


}
