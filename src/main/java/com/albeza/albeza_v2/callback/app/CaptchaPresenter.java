/*
 * Requests the captcha for one uuid through getApi2 and reports to a SimpleCallback without
 * showing a loading indicator. The uuid goes to the API as the call's argument and is also passed
 * to the DataObserver's constructor.
 */
package com.albeza.albeza_v2.callback.app;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.DataCallbacks;

import okhttp3.ResponseBody;

/**
 * Presenter that loads a captcha for the given uuid and passes the ResponseBody value through to the
 * callback unchanged.
 */
public class CaptchaPresenter extends BasePresenter implements DataCallbacks.StringValueCallback111<ResponseBody> {

    public CaptchaPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadCaptcha(String uuid, ResultCallbacks.SimpleCallback<ResponseBody> callback) {
        if (view == null) throw new IllegalStateException("=== getLoadCaptcha mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        // params is emptied and left holding only the uuid, so entries from earlier calls on this
        // presenter don't carry over; the request itself takes uuid directly.
        params.clear();
        params.put("uuid", uuid);
        getApi2().getLoadCaptcha(uuid)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<ResponseBody>(uuid) {
                    // The body is handed over as received, so reading and closing the okhttp
                    // ResponseBody falls to whoever receives it in the callback.
                    @Override
                    public void onData(String message, ResponseBody responseBody) {
                        callback.onSuccess(message, responseBody);
                    }

                    @Override
                    public void onMessage(String message, String bodyString) {
                        callback.onError(message, bodyString);
                    }
                });
    }
}
