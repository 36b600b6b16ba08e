/*
 * Asks the server to cancel one buying order, identified by buyOrderId, and reports the outcome to
 * a SimpleCallback of String. The request carries the inherited params map, runs through the
 * shared scheduler transformer and HttpErrorFunction, and is bound to the view's lifecycle with
 * bindAutoDispose. Unlike the other presenters, it turns a failure that carries code 200 into a
 * success.
 */
package com.albeza.albeza_v2.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

public class CancelBuyingGoodsPresenter extends BasePresenter implements DataCallbacks.CancelBuyingGoodsCallback<String> {


    public CancelBuyingGoodsPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void cancelBuyingGoods(String buyOrderId, final ResultCallbacks.SimpleCallback<String> callback) {
        // Both checks run before any request is built, so a rejected call never reaches
        // reqCancelBuyingGoods.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqCancelBuyingGoods(buyOrderId, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {

            @Override
            public void onSuccess(String tag, int whichPage, String result, int totalPages) {
                callback.onSuccess(tag, result);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                // a failure reported with code 200 still counts as success
                if (code == 200) {
                    // In this case msg is delivered as the result string, so the caller receives
                    // the failure message text in place of a server result.
                    callback.onSuccess(tag, msg);
                } else {
                    // Any code other than 200 goes to onError, with only the message.
                    callback.onError(tag, msg);
                }
            }
        });

    }


}
