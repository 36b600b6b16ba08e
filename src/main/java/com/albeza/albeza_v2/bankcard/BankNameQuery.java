/*
 * Resolves the opening bank name for a card number and city. request writes accountNo and cityName
 * into the inherited params, calls getApi2().reqBankName, and relays the observer's String result
 * or failure message to one callback method.
 */
package com.albeza.albeza_v2.bankcard;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.DataCallbacks;

/**
 * description：根据卡号和城市获取开户行
 */
public class BankNameQuery extends BasePresenter
        implements DataCallbacks.BankNameModel<String> {

    public BankNameQuery(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    /**
     * A null callback throws IllegalStateException before params is touched; view must be non-null
     * because bindAutoDispose is called on it.
     */
    @Override
    public void request(@NonNull String accountNo, @NonNull String cityName, final ResultCallbacks.SimpleCallback<String> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // put overwrites any accountNo or cityName already in params, so a repeated call sends
        // only the newest pair.
        params.put("accountNo", accountNo);
        params.put("cityName", cityName);
        getApi2().reqBankName(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>() {
                    // Success goes through the raw SimpleCallback type with data cast to Object,
                    // so the String is delivered without generic checking. code and resultCode are
                    // not passed on.
                    @Override
                    public void onSuccess(String requestTag, int code, String data, int resultCode) {
                        ((ResultCallbacks.SimpleCallback) resultCallBack).onSuccess(requestTag, (Object) data);
                    }

                    @Override
                    public void onFailure(String requestTag, int code, String data) {
                        resultCallBack.onError(requestTag, data);
                    }
                });
    }
}
