/*
 * Queries the details of one settlement and returns the parsed result through a callback the
 * caller supplies. getAccountDetail checks the view and the callback, then copies three keys into
 * the inherited params map. It calls settleDetail through getApi2 and subscribes through the
 * view's bindAutoDispose converter. On success the raw ResponseBody is read into a string and
 * parsed by Gson into AccountDetailInfo before onSuccess is called; the message path goes to
 * onError.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.AccountDetailInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.Map;

/**
 * 查询结算详情
 */
public class AccountDetailRequest extends BasePresenter implements DataCallbacks.MapValueCallback236<AccountDetailInfo> {


    public AccountDetailRequest(MvpView mView) {
        super(mView);
    }

    @Override
    public void getAccountDetail(Map<String, Object> requestParams, final ResultCallbacks.SimpleCallback<AccountDetailInfo> resultCallBack) {
        // Both checks run before params is touched, so a call that throws here leaves the
        // inherited map as it was.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Only these three keys are taken from requestParams and any others are ignored; a key
        // missing from requestParams gives null from get, and that null is what gets put.
        params.put("settleId", requestParams.get("settleId"));
        params.put("merchantNo", requestParams.get("merchantNo"));
        params.put("mergeDetailOrderNo", requestParams.get("mergeDetailOrderNo"));
        // The API returns an untyped ResponseBody rather than a bean, so parsing happens in onData
        // below instead of in the network layer.
        getApi2()
                .settleDetail(params)
                .compose(SchedulerTransformers.<ResponseBody>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ResponseBody>())
                .as(mView.<ResponseBody>bindAutoDispose())
                .subscribe(new DataObserver<ResponseBody>("") {
                    @Override
                    public void onData(String userTag, ResponseBody responseBody) {
                        // readBody is inherited and turns the body into the JSON text that the
                        // next line parses.
                        String json = readBody(responseBody);
                        // Gson throws JsonSyntaxException on malformed JSON, so a body that is not
                        // valid JSON fails here inside onData.
                        AccountDetailInfo exchangeDiscountRsInfo= new Gson().fromJson(json, AccountDetailInfo.class);
                        resultCallBack.onSuccess(userTag, exchangeDiscountRsInfo);
                    }

                    // The observer delivers a message string rather than a Throwable, and it is
                    // passed through unchanged along with the tag.
                    @Override
                    public void onMessage(String userTag, String message) {
                        resultCallBack.onError(userTag, message);
                    }
                });
    }
}
