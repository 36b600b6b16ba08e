/*
 * Fetches a single device detail record using only a parameter map. Either the record or the
 * failure text is passed to the caller's callback.
 */
package com.albeza.albeza_v2.mactrans;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class MacTransDetModel extends BasePresenter implements ModelInterfaces.MacTransDetailsLoader<MacTransDetInfo.DataBean> {
    public MacTransDetModel(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMacTransDetails(Map<String, Object> params, final DataCallbacks.SimpleCallback<MacTransDetInfo.DataBean> callback) {
        // Both checks throw IllegalStateException before the request is built, so a misconfigured
        // call fails synchronously at the call site instead of inside the asynchronous chain.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(params);
        // onErrorResumeNext hands any upstream error to HttpErrorFunction, and the Single that
        // function returns replaces the failed one. Errors therefore reach the observer in
        // whatever form that function produces.
        getApi2().reqDevDetails(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<MacTransDetInfo.DataBean>(mRequestTag) {
                    @Override
                    public void onSuccess(String msg, int code, MacTransDetInfo.DataBean postInfo, int totalSize) {
                        callback.onSuccess(msg, postInfo);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // Only the message and errorCaused reach the caller. The failure code is
                        // dropped here.
                        callback.onError(msg, errorCaused);
                    }
                });
    }
}
