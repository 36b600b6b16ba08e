/*
 * Looks up a bank name and returns it as GetBankNameInfo through a SimpleCallback. getBankName
 * checks the view and callback, merges the caller's map into the inherited params, and sends the
 * merged map with reqGetBankName. The shared scheduler transformer, HttpErrorFunction and the
 * view's auto-dispose binding are applied in turn. The DataObserver relays decoded data to
 * onSuccess and a message code to onError.
 */
package com.albeza.albeza_v2.creditcard;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.bean.GetBankNameInfo;
import com.albeza.albeza_v2.callback.DataCallbacks.MapValueCallback160;

import java.util.Map;

public class GetBankNamePresenter extends BasePresenter implements MapValueCallback160<GetBankNameInfo> {

    public GetBankNamePresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void getBankName(Map<String, Object> params, SimpleCallback<GetBankNameInfo> callback) {
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Earlier entries in this.params survive unless the caller supplies the same key. For
        // example, a stale key from a previous lookup is still sent.
        this.params.putAll(params);
        getApi2().reqGetBankName(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new DataObserver<GetBankNameInfo>("") {
                    @Override
                    public void onData(String message, GetBankNameInfo o) {
                        callback.onSuccess(message, o);
                    }

                    // onError is called with the code before the message.
                    @Override
                    public void onMessage(String msgCode, String message) {
                        callback.onError(msgCode, message);
                    }
                });
    }
}
