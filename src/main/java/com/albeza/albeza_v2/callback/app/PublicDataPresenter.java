/*
 * Loads public data as a PubDataInfo.DataBean through getApi2 with the inherited params and passes
 * it to a SimpleCallback. There is no loading indicator, so the LoggingResultObserver only
 * forwards the message and bean on success, or the status and body on failure. The code and list
 * size it receives are dropped.
 */
package com.albeza.albeza_v2.callback.app;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class PublicDataPresenter extends BasePresenter implements DataCallbacks.ValueCallback114<PubDataInfo.DataBean> {

    public PublicDataPresenter( String mTag,MvpView mView) {
        super(mTag,mView);
    }

    @Override
    public void loadPublicData(@NonNull ResultCallbacks.SimpleCallback<PubDataInfo.DataBean> callback) {
        if (view == null) throw new IllegalStateException("=== reqFindBannerData mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        getApi2().reqgetPublicData(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<PubDataInfo.DataBean>(requestTag) {

                    @Override
                    public void onSuccess(String message, int code, PubDataInfo.DataBean bean, int listSize) {
                        callback.onSuccess(message, bean);
                    }

                    @Override
                    public void onFailure(String andStatus, int code, String bodyString) {
                        callback.onError(andStatus, bodyString);
                    }
                });
    }
}
