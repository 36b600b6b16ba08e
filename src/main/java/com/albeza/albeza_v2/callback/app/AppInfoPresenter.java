/*
 * Fetches app info through getApi2 using the inherited params and reports it to a SimpleCallback
 * while the view shows a loading indicator. After the precondition checks, one Rx Single chain
 * runs, and its observer hides the indicator in either outcome. It then forwards the message and
 * bean, or the status and body, to the caller.
 */
package com.albeza.albeza_v2.callback.app;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class AppInfoPresenter extends BasePresenter implements DataCallbacks.ValueCallback108<GetAppInfoRsBean> {

    public AppInfoPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadAppInfo(ResultCallbacks.SimpleCallback<GetAppInfoRsBean> callback) {
        // Both checks run before showLoading, so a rejected call never leaves the indicator up.
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        getApi2().reqGetAppInfoData(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<GetAppInfoRsBean>(requestTag) {

                    @Override
                    public void onSuccess(String message, int code, GetAppInfoRsBean bean, int listSize) {
                        // Hiding before the callback keeps the indicator cleared even if the
                        // callback throws; code and listSize are not passed on.
                        view.hideLoading();
                        callback.onSuccess(message, bean);
                    }

                    @Override
                    public void onFailure(String andStatus, int code, String bodyString) {
                        view.hideLoading();
                        callback.onError(andStatus, bodyString);
                    }
                });
    }
}
