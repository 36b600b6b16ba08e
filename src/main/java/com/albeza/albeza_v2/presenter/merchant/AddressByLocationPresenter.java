/*
 * Asks the server for an address matching the caller's location values and reports the result to a
 * SimpleCallback. The server replies with a raw body, so the presenter reads and parses it itself.
 * It first checks the header's succeed flag and only then builds an AddressByLocationInfo.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.Map;

public class AddressByLocationPresenter extends BasePresenter implements DataCallbacks.AddressByLocationRequest<AddressByLocationInfo> {
    public AddressByLocationPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void queryAddressByLocation(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<AddressByLocationInfo> resultCallBack) {
        // @NonNull is only a lint hint, so both arguments are checked at run time. Both checks
        // come before putAll, so a rejected call leaves params unchanged.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        // putAll overwrites entries with the same key in the inherited params and keeps all other
        // entries, which are sent as well.
        this.params.putAll(params);

        // This stream yields a raw response body (ResponseBody), not a bean, so the header check happens
        // here and not inside DataObserver.
        getApi2().reqMerchantGetAddressByLocation(this.params)
                .compose(SchedulerTransformers.<ResponseBody>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ResponseBody>())
                .as(mView.<ResponseBody>bindAutoDispose())
                .subscribe(new DataObserver<ResponseBody>(requestTag) {
                    @Override
                    public void onData(String msg, ResponseBody data) {
                        // The body is read once into a string so the same text can be parsed
                        // twice: first as JsonHeader, then as the full bean.
                        String json = AddressByLocationPresenter.this.readBody(data);
                        JsonHeader jsonHeader = new Gson().fromJson(json, JsonHeader.class);
                        // If succeed is false, no bean is built. The header's errMsg then goes in
                        // the second argument, where onMessage passes an error code.
                        if (jsonHeader.getHeader().getSucceed()) {
                            AddressByLocationInfo info = new Gson().fromJson(json, AddressByLocationInfo.class);
                            resultCallBack.onSuccess(msg, info);
                        } else {
                            resultCallBack.onError(msg, jsonHeader.getHeader().getErrMsg());
                        }
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        // Failures that DataObserver reports, rather than a header refusal, are
                        // forwarded with their message and code.
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
