/*
 * Changes the bound mobile phone by sending the caller's fields to reqUserUpdateMobilephone, and
 * returns a UserUpdateMobilephoneInfo or an error message. request validates the view and the
 * callback, merges the map into the params inherited from BasePresenter, and subscribes with the
 * subscription tied to the view. Upstream errors go through HttpErrorFunction, and the
 * DataObserver's two hooks map directly onto onSuccess and onError.
 */
package com.albeza.albeza_v2.d.sms;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/***
 * 更换绑定手机
 */
public class UpdateMobilePresenter extends BasePresenter implements DataCallbacks.UpdateMobileModel {

    public UpdateMobilePresenter(String requestTag, MvpView view) {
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
        // A key that is already present in params takes the caller's value.
        params.putAll(map);
        getApi2().reqUserUpdateMobilephone(params)
                .compose(SchedulerTransformers.<UserUpdateMobilephoneInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<UserUpdateMobilephoneInfo>())
                .as(view.<UserUpdateMobilephoneInfo>bindAutoDispose())
                .subscribe(new DataObserver<UserUpdateMobilephoneInfo>(requestTag) {

                    @Override
                    public void onData(String tag, UserUpdateMobilephoneInfo data) {
                        // The result is forwarded as is, and onMessage outcomes are all reported
                        // as errors.
                        resultCallback.onSuccess(tag,data);
                    }

                    @Override
                    public void onMessage(String tag, String message) {
                        resultCallback.onError(tag,message);
                    }
                });

    }


}
