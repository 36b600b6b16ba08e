/*
 * Sends an add-credit-card request and relays the outcome to a SimpleCallback. addCreditCard
 * checks the view and callback and merges the caller's entries into the inherited params. It posts
 * that merged map through reqAddCreditCard, where HttpErrorFunction supplies the replacement
 * Single on error and the subscription is bound to the view. The DataObserver then calls onSuccess
 * with the decoded AddCreditCardInfo, or onError with the message code.
 */
package com.albeza.albeza_v2.creditcard;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.bean.AddCreditCardInfo;
import com.albeza.albeza_v2.callback.DataCallbacks.MapValueCallback163;

import java.util.Map;

public class AddCreditCardPresenter extends BasePresenter implements MapValueCallback163<AddCreditCardInfo> {

    public AddCreditCardPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void addCreditCard(Map<String, Object> params, SimpleCallback<AddCreditCardInfo> callback) {
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites matching keys and keeps the rest. With {a=1} already held and
        // {a=2,b=3} passed, the request carries a=2 and b=3 plus any other earlier keys, since
        // nothing here clears the map.
        this.params.putAll(params);
        getApi2().reqAddCreditCard(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new DataObserver<AddCreditCardInfo>("") {

                    @Override
                    public void onData(String message, AddCreditCardInfo o) {
                        callback.onSuccess(message, o);
                    }

                    // The callback gets the message code first and the message second.
                    @Override
                    public void onMessage(String msgCode, String message) {
                        callback.onError(msgCode, message);
                    }
                });
    }
}
