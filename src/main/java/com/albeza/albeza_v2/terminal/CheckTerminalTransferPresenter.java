/*
 * Asks the server whether a terminal can be transferred and passes the answer to a
 * DataIntCallback. checkTerminalCanTransfer first checks that the view and the callback exist. It
 * then builds one request chain from getApi2(), ties it to the view's lifecycle, and subscribes an
 * observer that hands either the returned DataBean or the failure message to the caller.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class CheckTerminalTransferPresenter extends BasePresenter implements DataCallbacks.CheckTerminalTransferLoader<CheckTerCanTransferNewRsBean.DataBean> {
    public CheckTerminalTransferPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void checkTerminalCanTransfer(Map<String, Object> mParams, ResultCallbacks.DataIntCallback<CheckTerCanTransferNewRsBean.DataBean> resultCallBack) {
        // Both checks run before any request is built, so a missing view or callback throws at
        // once and no network call is made.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        params.putAll(mParams);

        // mParams is passed to the API call exactly as the caller supplied it.
        getApi2().checkTerminalCanTransferNew(mParams) //网络请求
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<CheckTerCanTransferNewRsBean.DataBean>(mRequestTag) {
                    // The DataIntCallback success form takes only the message, the data and its
                    // size, so resultCode stops here.
                    @Override
                    public void onSuccess(String successMsg, int resultCode, CheckTerCanTransferNewRsBean.DataBean data, int dataSize) {
                        resultCallBack.onSuccess(successMsg, data, dataSize);
                    }

                    @Override
                    public void onFailure(String errorMsg, int resultCode, String statusCode) {
                        resultCallBack.onError(errorMsg, statusCode);
                    }
                });
    }
}
