/*
 * Requests member-entrance data for a view and relays the outcome to a caller-supplied callback.
 * loadMemberEntrance checks its inputs and merges the caller's entries into the params map
 * inherited from BasePresenter. It then sends reqMemberEntrance through getApi2 and subscribes
 * with a DataObserver that forwards either a data result or a message to the callback.
 */
package com.albeza.albeza_v2.d.config;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class MemberEntrancePresenter extends BasePresenter implements DataCallbacks.MemberEntranceLoader< MemberEntranceInfo> {


    public MemberEntrancePresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMemberEntrance(Map<String, Object> paramsMap, final ResultCallbacks.SimpleCallback<MemberEntranceInfo> resultCallBack) {
        // Both checks run before params is touched, so a call rejected with IllegalStateException
        // leaves the shared map as it was.
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A null paramsMap makes putAll throw NullPointerException here, before any request is
        // made.
        params.putAll(paramsMap);
        // HttpErrorFunction turns a stream error into a replacement Single, and the view's
        // auto-dispose binding ties the subscription to the view.
        getApi2().reqMemberEntrance(params)
                .compose(SchedulerTransformers.<MemberEntranceInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<MemberEntranceInfo>())
                .as(view.<MemberEntranceInfo>bindAutoDispose())
                .subscribe(new DataObserver<MemberEntranceInfo>("") {
                    // onData maps to onSuccess and onMessage maps to onError, with msg and flag
                    // passed through unchanged.
                    @Override
                    public void onData(String msg, MemberEntranceInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String flag) {
                        resultCallBack.onError(msg, flag);

                    }
                });
    }


}
