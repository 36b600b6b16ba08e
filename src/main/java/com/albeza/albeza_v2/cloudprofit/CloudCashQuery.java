/*
 * Requests CloudCloudCashInfo for caller-supplied fields. request merges the caller's map into the
 * inherited params and sends it via getApi2().reqCloudCloudCash. It routes the DataObserver's
 * onData and onMessage to the callback's onSuccess and onError.
 */
package com.albeza.albeza_v2.cloudprofit;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class CloudCashQuery extends BasePresenter implements DataCallbacks.CloudCashModel<CloudCloudCashInfo> {


    /**
     * Takes only the view and uses BasePresenter's single-argument constructor, so no request tag
     * is passed here.
     */
    public CloudCashQuery(MvpView view) {
        super(view);
    }

    /**
     * view is checked before the callback since the chain calls bindAutoDispose on it; either null
     * throws IllegalStateException before params changes.
     */
    @Override
    public void request(Map<String, Object> parames, ResultCallbacks.SimpleCallback<CloudCloudCashInfo> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in parames override same-named keys already in params; other existing entries are
        // sent as well.
        params.putAll(parames);
        getApi2().reqCloudCloudCash(params)
                .compose(SchedulerTransformers.<CloudCloudCashInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CloudCloudCashInfo>())
                .as(view.<CloudCloudCashInfo>bindAutoDispose())
                .subscribe(new DataObserver<CloudCloudCashInfo>("") {
                    @Override
                    public void onData(String requestTag, CloudCloudCashInfo data) {

                        resultCallBack.onSuccess(requestTag, data);
                    }

                    @Override
                    public void onMessage(String requestTag, String resultMessage) {


                        resultCallBack.onError(requestTag, resultMessage);
                    }
                });
    }
}
