/*
 * Registers a user by sending the fields in a map built by the caller to reqRegister, and returns
 * a RegisterInfo or an error message through a typed callback. request checks the view and the
 * callback, merges the map into the params inherited from BasePresenter, and subscribes with the
 * subscription bound to the view. The DataObserver splits each outcome into onData, which carries
 * the parsed bean, and onMessage, which carries a message string. These map one to one onto the
 * callback's two methods.
 */
package com.albeza.albeza_v2.d.register;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.RegisterInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * ================================================
 * 注册
 * ================================================
 */

public class RegisterPresenter extends BasePresenter implements DataCallbacks.RegisterModel<RegisterInfo> {

    /**
     * No request tag is passed here, so the requestTag later handed to DataObserver is whatever
     * BasePresenter holds.
     */
    public RegisterPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void request(Map<String, Object> map, final ResultCallbacks.SimpleCallback<RegisterInfo> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries from the caller's map replace any keys already in params that have the same
        // name.
        params.putAll(map);
        getApi2().reqRegister(params)
                .compose(SchedulerTransformers.<RegisterInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<RegisterInfo>())
                .as(view.<RegisterInfo>bindAutoDispose())
                .subscribe(new DataObserver<RegisterInfo>(requestTag) {

                    @Override
                    public void onData(String tag, RegisterInfo data) {
                        // The RegisterInfo is forwarded without any check, including the case
                        // where it is null.
                        resultCallback.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(String tag, String message) {
                        // Every message-only outcome is reported as an error.
                        resultCallback.onError(tag, message);
                    }
                });

    }


}
