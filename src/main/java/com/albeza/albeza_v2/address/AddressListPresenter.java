/*
 * Requests the address list through getApi2 and passes the outcome to a SimpleCallback. The view
 * must be set, because the subscription is passed through the view's bindAutoDispose converter.
 * The inherited params are sent unchanged. Success and failure from the LoggingResultObserver are
 * forwarded with the status code dropped.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;

public class AddressListPresenter extends BasePresenter implements DataCallbacks.AddressListRequest<List<AddressInfo.DataBean>> {

    public AddressListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void myAddressList(final ResultCallbacks.SimpleCallback<List<AddressInfo.DataBean>> callback) {
        // Both checks throw synchronously, before any request is built, so a missing view or
        // callback fails at the call site and never inside the stream.
        if (view == null) {
            throw new IllegalStateException("=== myAddressList mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // onErrorResumeNext gives any upstream error to HttpErrorFunction, which supplies the
        // replacement source. Errors therefore reach the observer only through that function.
        getApi2().myAddressList(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<AddressInfo.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, List<AddressInfo.DataBean> result, int requestTag) {
                        callback.onSuccess(msg, result);
                    }

                    @Override
                    public void onFailure(String msg, int code, String result) {
                        callback.onError(msg, result);
                    }
                });
    }
}
