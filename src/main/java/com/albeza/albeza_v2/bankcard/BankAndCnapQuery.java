/*
 * Looks up branch bank entries for a card number and city name and hands the list to a caller
 * callback. request puts accountNo and cityName into the inherited params map and sends it through
 * getApi2().reqBankAndCnap. It then subscribes with an observer whose success and failure paths
 * each forward to one callback method.
 */
package com.albeza.albeza_v2.bankcard;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

/**
 * description：根据卡号和城市获取支行及联行号
 */
public class BankAndCnapQuery extends BasePresenter
        implements DataCallbacks.BankAndCnapModel<List<SubBankInfo.DataBean>> {

    public BankAndCnapQuery(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    /**
     * A null callback throws IllegalStateException before params is touched, so no request is
     * sent. view is not checked and must be non-null because bindAutoDispose is called on it.
     */
    @Override
    public void request(@NonNull String accountNo, @NonNull String cityName, final ResultCallbacks.SimpleCallback<List<SubBankInfo.DataBean>> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // put replaces any accountNo or cityName left in params by an earlier call on this
        // presenter, so each lookup sends the latest card and city.
        params.put("accountNo", accountNo);
        params.put("cityName", cityName);
        // onErrorResumeNext swaps a stream error for the Single that HttpErrorFunction returns, so
        // errors reach the observer through that replacement. as(...) then passes the Single
        // through the view's bindAutoDispose converter before subscribing.
        getApi2().reqBankAndCnap(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<SubBankInfo.DataBean>>() {
                    // The tag forwarded is the one the observer hands in, not this presenter's
                    // field; code and resultCode are dropped.
                    @Override
                    public void onSuccess(String requestTag, int code, List<SubBankInfo.DataBean> data, int resultCode) {
                        resultCallBack.onSuccess(requestTag, data);
                    }

                    @Override
                    public void onFailure(String requestTag, int code, String data) {
                        resultCallBack.onError(requestTag, data);
                    }
                });
    }
}
