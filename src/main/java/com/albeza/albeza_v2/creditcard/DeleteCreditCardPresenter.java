/*
 * Sends a delete-credit-card request and reports the result to a SimpleCallback. deleteCreditCard
 * throws if the view or callback is null, folds the caller's entries into the inherited params,
 * and passes the merged map to reqDeleteCreditCard. The Single goes through the shared scheduler
 * transformer, HttpErrorFunction and the view's auto-dispose binding. The DataObserver's onData
 * and onMessage map directly onto the callback's onSuccess and onError.
 */
package com.albeza.albeza_v2.creditcard;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.bean.DeleteCreditCardInfo;
import com.albeza.albeza_v2.callback.DataCallbacks.MapValueCallback161;

import java.util.Map;

public class DeleteCreditCardPresenter extends BasePresenter implements MapValueCallback161<DeleteCreditCardInfo> {

    public DeleteCreditCardPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void deleteCreditCard(Map<String, Object> params, SimpleCallback<DeleteCreditCardInfo> callback) {
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys from the caller replace equal keys already held. Other keys stay and are sent too,
        // because this method never clears the map.
        this.params.putAll(params);
        getApi2().reqDeleteCreditCard(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new DataObserver<DeleteCreditCardInfo>("") {
                    @Override
                    public void onData(String message, DeleteCreditCardInfo o) {
                        callback.onSuccess(message, o);
                    }

                    // msgCode is passed as onError's first argument and message as its second.
                    @Override
                    public void onMessage(String msgCode, String message) {
                        callback.onError(msgCode, message);
                    }
                });
    }
}
