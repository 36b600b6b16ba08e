/*
 * Requests a BankAndCnapInfo for the caller's parameters and reports it, or the failure, to a
 * SimpleCallback. The caller's map is merged into the inherited params and sent through getApi2().
 * The reply passes the shared scheduler, error and auto-dispose steps before a DataObserver
 * forwards it.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class BankAndCnapPresenter extends BasePresenter implements DataCallbacks.BankAndCnapRequest<BankAndCnapInfo> {
    public BankAndCnapPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void queryBankAndCnap(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<BankAndCnapInfo> resultCallBack) {
        // These run-time checks are needed because @NonNull on the callback is not enforced when
        // the code runs.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        // Same-key entries are overwritten and every other entry already in params is kept and
        // sent.
        this.params.putAll(params);
        getApi2().reqMerchantGetBankAndCnap(this.params)
                .compose(SchedulerTransformers.<BankAndCnapInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<BankAndCnapInfo>())
                .as(mView.<BankAndCnapInfo>bindAutoDispose())
                .subscribe(new DataObserver<BankAndCnapInfo>(requestTag) {
                    @Override
                    public void onData(String msg, BankAndCnapInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
