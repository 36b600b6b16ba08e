/*
 * Fetches CloudPayProfitDetailNewInfo for caller-supplied fields. request merges the caller's
 * fields into the inherited params and sends them via getApi2().reqLoudPayCloudPayProfitDetailNew.
 * It maps the DataObserver's onData to onSuccess and onMessage to onError.
 */
package com.albeza.albeza_v2.cloudprofit;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class CloudPayProfitDetailNewQuery extends BasePresenter implements DataCallbacks.CloudPayProfitDetailNewModel<CloudPayProfitDetailNewInfo> {


    /**
     * Uses the one-argument BasePresenter constructor, so only the view is set by this class.
     */
    public CloudPayProfitDetailNewQuery(MvpView view) {
        super(view);
    }

    /**
     * Checks view and then the callback, each throwing IllegalStateException; view is needed
     * because bindAutoDispose is called on it.
     */
    @Override
    public void request(Map<String, Object> parames, ResultCallbacks.SimpleCallback<CloudPayProfitDetailNewInfo> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(parames);
        // Type witnesses pin the chain to CloudPayProfitDetailNewInfo. onErrorResumeNext replaces
        // a stream error with the Single that HttpErrorFunction returns, so errors reach the
        // observer through that replacement.
        getApi2().reqLoudPayCloudPayProfitDetailNew(params)
                .compose(SchedulerTransformers.<CloudPayProfitDetailNewInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CloudPayProfitDetailNewInfo>())
                .as(view.<CloudPayProfitDetailNewInfo>bindAutoDispose())
                .subscribe(new DataObserver<CloudPayProfitDetailNewInfo>("") {
                    @Override
                    public void onData(String requestTag, CloudPayProfitDetailNewInfo data) {
                        resultCallBack.onSuccess(requestTag, data);

                    }

                    @Override
                    public void onMessage(String requestTag, String resultMessage) {
                        resultCallBack.onError(requestTag, resultMessage);
                    }
                });

    }
}
