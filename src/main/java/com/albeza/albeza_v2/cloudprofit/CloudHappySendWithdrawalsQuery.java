/*
 * Requests CloudHappySendWithdrawalsInfo for caller-supplied fields. request merges them into the
 * inherited params and calls getApi2().reqCloudHappySendWithdrawals. It delivers the resulting
 * object or a message string to the callback.
 */
package com.albeza.albeza_v2.cloudprofit;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class CloudHappySendWithdrawalsQuery extends BasePresenter implements DataCallbacks.CloudHappySendWithdrawalsModel<CloudHappySendWithdrawalsInfo> {


    /**
     * Only the view is given; the one-argument BasePresenter constructor is used and no tag is
     * supplied.
     */
    public CloudHappySendWithdrawalsQuery(MvpView view) {
        super(view);
    }

    /**
     * A null view is reported before a null callback, each as IllegalStateException, and both
     * checks run before params is modified.
     */
    @Override
    public void request(Map<String, Object> parames, ResultCallbacks.SimpleCallback<CloudHappySendWithdrawalsInfo> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll lets same-named keys from parames replace entries already in params, so a field
        // can be changed between calls by passing it again.
        params.putAll(parames);
        getApi2().reqCloudHappySendWithdrawals(params)
                .compose(SchedulerTransformers.<CloudHappySendWithdrawalsInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CloudHappySendWithdrawalsInfo>())
                .as(view.<CloudHappySendWithdrawalsInfo>bindAutoDispose())
                .subscribe(new DataObserver<CloudHappySendWithdrawalsInfo>("") {
                    @Override
                    public void onData(String requestTag, CloudHappySendWithdrawalsInfo data) {
                        resultCallBack.onSuccess(requestTag, data);

                    }

                    @Override
                    public void onMessage(String requestTag, String resultMessage) {


                        resultCallBack.onError(requestTag, resultMessage);
                    }
                });
    }
}
