/*
 * Sends the caller's parameters to a merchant-name check and reports the CheckMerchantNameInfo
 * reply, or the failure, to a SimpleCallback. The map is merged into the inherited params and sent
 * through getApi2(). The result passes the singleIoMain transformer, HttpErrorFunction and the
 * view's auto-dispose binding, then a DataObserver forwards it.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class MerchantNameCheckPresenter extends BasePresenter implements DataCallbacks.MerchantNameCheckRequest<CheckMerchantNameInfo> {
    public MerchantNameCheckPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void checkMerchantName(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<CheckMerchantNameInfo> resultCallBack) {
        // Run-time checks stand in for the unenforced @NonNull. A null view would also break
        // bindAutoDispose below.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        // putAll keeps existing entries and overwrites same-key ones, so the request carries both.
        this.params.putAll(params);
        getApi2().reqMerchantCheckMerName(this.params)
                .compose(SchedulerTransformers.<CheckMerchantNameInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CheckMerchantNameInfo>())
                .as(mView.<CheckMerchantNameInfo>bindAutoDispose())
                .subscribe(new DataObserver<CheckMerchantNameInfo>(requestTag) {
                    @Override
                    public void onData(String msg, CheckMerchantNameInfo data) {
                        // The reply is forwarded unchanged with the observer's message.
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
