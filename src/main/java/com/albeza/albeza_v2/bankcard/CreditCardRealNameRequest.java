/*
 * Performs credit-card real-name authentication. request merges the caller's map into the
 * inherited params and calls getApi2().reqCreditCardRealName. It routes the DataObserver's onData
 * and onMessage to the callback's onSuccess and onError.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CreditCardRealNameInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * description：信用卡实名认证
 */
public class CreditCardRealNameRequest extends BasePresenter implements DataCallbacks.CreditCardRealNameModel {

    public CreditCardRealNameRequest( String tag, MvpView view) {
        super( tag, view);
    }

    /**
     * Raw Map and SimpleCallback types mean neither the map's entries nor the delivered
     * CreditCardRealNameInfo are type-checked by the compiler.
     */
    @Override
    public void request(Map parames, ResultCallbacks.SimpleCallback resultCallBack) {
        // view is checked before the callback because the chain below calls bindAutoDispose on it;
        // both failures throw IllegalStateException.
        if (view == null) {
            throw new IllegalStateException("=== sendSMSCode mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(parames);
        // The explicit type witnesses on singleIoMain, HttpErrorFunction and bindAutoDispose fix
        // the stream type to CreditCardRealNameInfo through the whole chain.
        getApi2().reqCreditCardRealName(params)
                .compose(SchedulerTransformers.<CreditCardRealNameInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CreditCardRealNameInfo>())
                .as(view.<CreditCardRealNameInfo>bindAutoDispose())
                .subscribe(new DataObserver<CreditCardRealNameInfo>(requestTag) {
                    @Override
                    public void onData(String tag, CreditCardRealNameInfo data) {
                        resultCallBack.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(String tag, String msg) {
                        resultCallBack.onError(tag, msg);
                    }
                });
    }
}
