/*
 * Sends the caller's parameters to the API's reqBeforeterminalchangeactive request and returns one
 * data record or an error text through a two-argument callback. The parameters are also merged
 * into the inherited mParams before the request is issued.
 */
package com.albeza.albeza_v2.terminal2;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class BeforeTerminalChangeActiveModel extends BasePresenter implements ModelInterfaces.BeforeTerminalChangeActiveLoader<BeforeTerminalChangeActiveRsBean.DataBean> {
    public BeforeTerminalChangeActiveModel(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadBeforeTerminalChangeActive(Map<String, Object> params, final DataCallbacks.SimpleCallback<BeforeTerminalChangeActiveRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge happens only after both guards pass. Caller keys replace same-named keys
        // already in mParams.
        mParams.putAll(params);
        // as() has to stay last before subscribe. It converts the chain through the view's
        // auto-dispose binding and returns that converter's type, so no Single operator can be
        // chained after it.
        getApi2().reqBeforeterminalchangeactive( params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<BeforeTerminalChangeActiveRsBean.DataBean>(mRequestTag) {
                    @Override
                    public void onSuccess(String msg, int code, BeforeTerminalChangeActiveRsBean.DataBean postInfo, int totalSize) {
                        // The anonymous observer captures the final callback, which is why the
                        // parameter is declared final. The code and totalSize are not forwarded.
                        callback.onSuccess(msg, postInfo);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        callback.onError(msg, errorCaused);
                    }
                });
    }
}
