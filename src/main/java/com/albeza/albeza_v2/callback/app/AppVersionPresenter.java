/*
 * Runs a version check through getApi2 with the inherited params and forwards the outcome to a
 * SimpleCallback without touching any loading indicator. The Rx chain is subscribed with a
 * DataObserver, whose onData and onMessage map straight onto the callback's onSuccess and onError.
 */
package com.albeza.albeza_v2.callback.app;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class AppVersionPresenter extends BasePresenter implements DataCallbacks.ValueCallback112<GetAppInfoRsBean> {

    public AppVersionPresenter(String mTag,MvpView mView) {
        super(mTag,mView);
    }

    @Override
    public void checkAppVersion(ResultCallbacks.SimpleCallback<GetAppInfoRsBean> callback) {
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        // Unlike the app info request, no showLoading is issued here, so neither observer method
        // calls hideLoading.
        getApi2().checkVersion(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<GetAppInfoRsBean>("") {

                    @Override
                    public void onData(String message, GetAppInfoRsBean bean) {
                        callback.onSuccess(message, bean);
                    }

                    @Override
                    public void onMessage(String andStatus, String bodyString) {
                        callback.onError(andStatus, bodyString);
                    }
                });
    }
}
