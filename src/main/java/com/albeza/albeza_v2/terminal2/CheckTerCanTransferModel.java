/*
 * Sends a parameter map to the API's checkTerminalCanTransfer request and forwards every part of
 * the reply to a PagedDataCallback. On success that is the message, code, data and total size; on
 * failure it is the message, code and cause.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class CheckTerCanTransferModel  extends BasePresenter implements ModelInterfaces.TerminalCanTransferChecker<CheckTerCanTransferRsBean.DataBean> {
    public CheckTerCanTransferModel(MvpView mView) {
        super(mView);
    }

    @Override
    public void checkTerminalCanTransfer2(Map<String, Object> map, @NonNull final DataCallbacks.PagedDataCallback<CheckTerCanTransferRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        map.putAll(map);
        // The map goes straight to the request. mParams is neither read nor written in this
        // method.
        getApi2().checkTerminalCanTransfer(map)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<CheckTerCanTransferRsBean.DataBean>(mRequestTag) {

                    @Override
                    public void onSuccess(String msg, int code, CheckTerCanTransferRsBean.DataBean dataBean, int totalSize) {
                        // Unlike the SimpleCallback models, this one passes the code and totalSize
                        // through unchanged.
                        callback.onSuccess(msg, code, dataBean, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // The failure code is forwarded as well, so the caller can branch on it
                        // rather than only on the message text.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
