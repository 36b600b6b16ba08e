/*
 * Fetches CloudPayProfitNewInfo while showing a loading indicator. request merges the caller's
 * fields into params, shows loading on the view and sends the call. On either result it hides
 * loading before forwarding the data or message to the callback.
 */
package com.albeza.albeza_v2.cloudprofit;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class CloudPayProfitNewQuery extends BasePresenter implements DataCallbacks.CloudPayProfitNewModel<CloudPayProfitNewInfo> {


    /**
     * Only the view is passed up through the one-argument BasePresenter constructor.
     */
    public CloudPayProfitNewQuery(MvpView view) {
        super(view);
    }

    @Override
    public void request(Map<String, Object> parames, ResultCallbacks.SimpleCallback<CloudPayProfitNewInfo> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(parames);
        // showLoading runs after both null checks and the putAll, so a thrown
        // IllegalStateException leaves the indicator untouched.
        view.showLoading();
        getApi2().reqCloudPayProfitNew(params)
                .compose(SchedulerTransformers.<CloudPayProfitNewInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CloudPayProfitNewInfo>())
                .as(view.<CloudPayProfitNewInfo>bindAutoDispose())
                .subscribe(new DataObserver<CloudPayProfitNewInfo>("") {
                    @Override
                    public void onData(String requestTag, CloudPayProfitNewInfo data) {
                        // The outer-class qualifier makes this refer to the presenter's view
                        // field; hiding comes before the callback, so the callback runs with the
                        // indicator already gone.
                        CloudPayProfitNewQuery.this.view.hideLoading();
                        resultCallBack.onSuccess(requestTag, data);

                    }

                    @Override
                    public void onMessage(String requestTag, String resultMessage) {
                        // The failure path hides loading too, so both onData and onMessage clear
                        // the indicator before the callback runs.
                        CloudPayProfitNewQuery.this.view.hideLoading();
                        resultCallBack.onError(requestTag, resultMessage);
                    }
                });

    }
}
