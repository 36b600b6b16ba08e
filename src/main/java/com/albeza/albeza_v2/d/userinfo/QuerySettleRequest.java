/*
 * Queries settlements and returns the parsed result to a callback. querySettle2 checks the view
 * and the callback, copies every caller entry into the inherited params map, and calls querySettle
 * through getApi2. The response comes back as a raw ResponseBody, which is read into text and
 * parsed by Gson into QuerySettleInfo before onSuccess is called. Messages from the observer go to
 * onError.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.Map;

public class QuerySettleRequest extends BasePresenter implements DataCallbacks.MapValueCallback239<QuerySettleInfo> {


    public QuerySettleRequest(MvpView mView) {
        super(mView);
    }

    @Override
    public void querySettle2(Map<String, Object> requestParams, final ResultCallbacks.SimpleCallback<QuerySettleInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites any keys of the same name already in params; a null requestParams
        // throws NullPointerException.
        params.putAll(requestParams);
        // The API returns an untyped ResponseBody, so the element type of the whole chain is
        // ResponseBody and conversion happens in onData.
        getApi2()
                .querySettle(params)
                .compose(SchedulerTransformers.<ResponseBody>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ResponseBody>())
                .as(mView.<ResponseBody>bindAutoDispose())
                .subscribe(new DataObserver<ResponseBody>("") {
                    @Override
                    public void onData(String userTag, ResponseBody responseBody) {
                        // readBody turns the body into JSON text, which Gson then maps onto
                        // QuerySettleInfo fields.
                        String json = readBody(responseBody);
                        // Malformed JSON makes fromJson throw JsonSyntaxException here, inside
                        // onData.
                        QuerySettleInfo exchangeDiscountRsInfo= new Gson().fromJson(json, QuerySettleInfo.class);
                        resultCallBack.onSuccess(userTag, exchangeDiscountRsInfo);
                    }

                    @Override
                    public void onMessage(String userTag, String message) {
                        resultCallBack.onError(userTag, message);
                    }
                });
    }

}
