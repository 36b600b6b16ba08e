/*
 * Fetches the stored credit cards as a raw response body and converts it to GetAllCreditCardInfo
 * itself. The request map is built by merging the caller's entries into the inherited params. The
 * Single then runs through the shared scheduler transformer, HttpErrorFunction and the view's
 * auto-dispose binding. Unlike the other card presenters, the observer is typed on ResponseBody,
 * so parsing happens in onData before the callback runs.
 */
package com.albeza.albeza_v2.creditcard;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;
import com.albeza.albeza_v2.callback.DataCallbacks.MapValueCallback164;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.Map;

public class GetAllCreditCardPresenter extends BasePresenter implements MapValueCallback164<GetAllCreditCardInfo> {

    public GetAllCreditCardPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void getAllCreditCard(Map<String, Object> params, SimpleCallback<GetAllCreditCardInfo> callback) {
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge keeps any keys already in this.params that the caller does not override, and
        // those keys go out with this request.
        this.params.putAll(params);
        getApi2().reqGetAllCreditCard(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new DataObserver<ResponseBody>("") {
                    @Override
                    public void onData(String message, ResponseBody o) {
                        // The raw response body is parsed here as JSON
                        String json =readBody(o);
                        // Gson returns null for null JSON, and that null is passed on to
                        // onSuccess. Malformed JSON throws from inside onData rather than being
                        // routed to callback.onError by this code.
                        GetAllCreditCardInfo info = new Gson().fromJson(json, GetAllCreditCardInfo.class);
                        callback.onSuccess(message, info);
                    }

                    // The message code comes first, then the message.
                    @Override
                    public void onMessage(String msgCode, String message) {
                        callback.onError(msgCode, message);
                    }
                });
    }


}
