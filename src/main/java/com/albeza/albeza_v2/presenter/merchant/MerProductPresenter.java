/*
 * Fetches a ServiceInfo for the caller's parameters and reports it, or the failure, to a
 * SimpleCallback. The parameters are merged into the inherited params and sent through getApi2().
 * The reply goes through the singleIoMain transformer, HttpErrorFunction and the view's
 * auto-dispose binding to a DataObserver.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class MerProductPresenter extends BasePresenter implements DataCallbacks.MerProductRequest<ServiceInfo> {
    public MerProductPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void queryMerProduct(Map<String, Object> params,  @NonNull final ResultCallbacks.SimpleCallback<ServiceInfo> resultCallBack) {
        // @NonNull is only a hint, so these checks are what reject a missing view or callback.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        // Caller values replace same-key entries. Entries the caller does not mention stay in
        // params and are sent too.
        this.params.putAll(params);

        getApi2().reqMerchantGetMerProduct(this.params)
                .compose(SchedulerTransformers.<ServiceInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ServiceInfo>())
                .as(mView.<ServiceInfo>bindAutoDispose())
                .subscribe(new DataObserver<ServiceInfo>(requestTag) {
                    @Override
                    public void onData(String msg, ServiceInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
