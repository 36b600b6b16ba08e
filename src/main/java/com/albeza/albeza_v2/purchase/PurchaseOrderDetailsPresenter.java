/*
 * Fetches the detail record of one purchase order by orderId and hands it to a SimpleCallback. The
 * call fails fast when the view or callback is null. It then sends orderId and the inherited
 * params map through reqPurchaseOrderDetails, the shared scheduler transformer and
 * HttpErrorFunction, and binds the subscription to the view with bindAutoDispose.
 */
package com.albeza.albeza_v2.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

public class PurchaseOrderDetailsPresenter extends BasePresenter implements DataCallbacks.PurchaseOrderDetailsCallback<PurchaseOrdeDetailsInfo.DataBean> {


    public PurchaseOrderDetailsPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void getPurchaseOrderDetails(String orderId, final ResultCallbacks.SimpleCallback<PurchaseOrdeDetailsInfo.DataBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqPurchaseOrderDetails(orderId, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<PurchaseOrdeDetailsInfo.DataBean>(requestTag) {

            @Override
            public void onSuccess(String tag, int whichPage, PurchaseOrdeDetailsInfo.DataBean result, int totalPages) {
                // The observer's page arguments mean nothing for a single record and are dropped;
                // only the tag and the DataBean reach the caller.
                callback.onSuccess(tag, result);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                // The error code is discarded, so callers can tell failures apart only by their
                // message.
                callback.onError(tag, msg);
            }
        });
    }
}
