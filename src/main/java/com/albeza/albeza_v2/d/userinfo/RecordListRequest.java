/*
 * Fetches a list of collection records and returns it to a callback. getRecordList checks the view
 * and the callback, copies every caller entry into the inherited params map, and calls
 * selectCollectionRecordV22 through getApi2. The raw ResponseBody is read into text and parsed by
 * Gson into RecordInfo before onSuccess. Messages from the observer reach onError unchanged.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.Map;

public class RecordListRequest extends BasePresenter implements DataCallbacks.MapValueCallback240<RecordInfo> {
    public RecordListRequest(MvpView mView) {
        super(mView);
    }

    @Override
    public void getRecordList(Map<String, Object> requestParams, final ResultCallbacks.SimpleCallback<RecordInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite keys of the same name already in params; a null map throws
        // NullPointerException.
        params.putAll(requestParams);
        getApi2()
                .selectCollectionRecordV22(params)
                .compose(SchedulerTransformers.<ResponseBody>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ResponseBody>())
                .as(mView.<ResponseBody>bindAutoDispose())
                .subscribe(new DataObserver<ResponseBody>("") {
                    @Override
                    public void onData(String userTag, ResponseBody responseBody) {
                        // The body is read into a string first because the API hands back a raw
                        // ResponseBody rather than a bean.
                        String json = readBody(responseBody);
                        // Gson throws JsonSyntaxException on malformed text, so a non-JSON body
                        // fails here inside onData.
                        RecordInfo exchangeDiscountRsInfo= new Gson().fromJson(json, RecordInfo.class);
                        resultCallBack.onSuccess(userTag, exchangeDiscountRsInfo);
                    }

                    @Override
                    public void onMessage(String userTag, String message) {
                        resultCallBack.onError(userTag, message);
                    }
                });
    }
}
