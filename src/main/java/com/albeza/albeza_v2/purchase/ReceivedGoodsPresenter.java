/*
 * Confirms receipt of goods for one purchase, identified by purchaseId, and reports the server's
 * string reply to a SimpleCallback. The view and callback are checked first. Then purchaseId and
 * the inherited params map go through reqReceivedGoods, the shared scheduler transformer and
 * HttpErrorFunction, and the subscription is bound to the view via bindAutoDispose.
 */
package com.albeza.albeza_v2.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

public class ReceivedGoodsPresenter extends BasePresenter implements DataCallbacks.ReceivedGoodsCallback<String> {


    public ReceivedGoodsPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void confirmReceivedGoods(String purchaseId, final ResultCallbacks.SimpleCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqReceivedGoods(purchaseId, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {

            @Override
            public void onSuccess(String tag, int whichPage, String s, int totalPages) {
                callback.onSuccess(tag, s);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                // Every failure goes to onError here, including one with code 200, unlike the code
                // 200 handling in CancelBuyingGoodsPresenter.
                callback.onError(tag, msg);
            }
        });

    }
}
