/*
 * Sends transaction details for one chain entry and returns a single data object to the caller.
 * requestTxInfo checks the view and callback, merges info into the shared params, then calls
 * reqGetTxInfo with info. Errors go through HttpErrorFunction, and the subscription is bound to
 * the view.
 */
package com.albeza.albeza_v2.chain;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 交易上链
 */
public class TxInfoPresenter extends BasePresenter implements DataCallbacks.TxInfoRequest<GetTxInfoRsBean.DataBean> {
    public TxInfoPresenter(MvpView view) {
        super(view);
    }


    @Override
    public void requestTxInfo(Map<String, Object> info, final ResultCallbacks.SimpleCallback<GetTxInfoRsBean.DataBean> callback) {
        // The view is required for bindAutoDispose below, and a missing callback would leave the
        // result with nowhere to go.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys from info overwrite matching entries and persist in this presenter's map.
        params.putAll(info);
        getApi2()
                .reqGetTxInfo(info)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<GetTxInfoRsBean.DataBean>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, GetTxInfoRsBean.DataBean data, int total) {
                        // SimpleCallback has no code or count, so both are dropped here.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Only the message reaches the caller; the failure code is discarded.
                        callback.onError(tag, msg);
                    }
                });
    }
}
