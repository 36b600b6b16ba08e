/*
 * Fetches the suspend configuration and reports the result through a callback. loadSuspendConfig
 * rejects a missing view or callback and merges the caller's entries into the inherited params
 * map. It then issues reqGetSuspendConfig and wires the reply through a DataObserver to the
 * callback's onSuccess or onError.
 */
package com.albeza.albeza_v2.d.config;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetSuspendConfigInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class SuspendConfigPresenter extends BasePresenter implements DataCallbacks.SuspendConfigLoader<GetSuspendConfigInfo> {

    public SuspendConfigPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadSuspendConfig(Map<String, Object> paramsMap, final ResultCallbacks.SimpleCallback<GetSuspendConfigInfo> resultCallBack) {
        // The view is checked first because the request chain below calls view.bindAutoDispose.
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A null paramsMap throws NullPointerException from putAll. Caller values replace any
        // existing entries with the same key.
        params.putAll(paramsMap);

         // The Single is transformed by singleIoMain, its errors are mapped by HttpErrorFunction,
         // and it is auto-disposed with the view.
         getApi2().reqGetSuspendConfig(params)
                .compose(SchedulerTransformers.<GetSuspendConfigInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<GetSuspendConfigInfo>())
                .as(view.<GetSuspendConfigInfo>bindAutoDispose())
                .subscribe(new DataObserver<GetSuspendConfigInfo>("") {
                    // onData and onMessage only forward their arguments unchanged.
                    @Override
                    public void onData(String msg, GetSuspendConfigInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String flag) {
                        resultCallBack.onError(msg, flag);

                    }
                });


    }
}
