/*
 * Queries a MerchantGetMerStatusInfo for the caller's parameters and reports it, or the failure,
 * to a SimpleCallback. The reply passes the singleIoMain transformer, HttpErrorFunction and the
 * view's auto-dispose binding before a DataObserver forwards it.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class MerStatusPresenter extends BasePresenter implements DataCallbacks.MerStatusRequest<MerchantGetMerStatusInfo> {
    public MerStatusPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void queryMerStatus(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<MerchantGetMerStatusInfo> resultCallBack) {
        // These checks fail fast before any merge or request. The @NonNull mark does not do this
        // at run time.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        // This merge updates the inherited params, but the request below does not read from it.
        this.params.putAll(params);

        // The caller's map is passed directly, so entries that exist only in this.params are not
        // sent with this request.
        getApi2().reqMerchantGetMerStatus(params)
                .compose(SchedulerTransformers.<MerchantGetMerStatusInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<MerchantGetMerStatusInfo>())
                .as(mView.<MerchantGetMerStatusInfo>bindAutoDispose())
                .subscribe(new DataObserver<MerchantGetMerStatusInfo>(requestTag) {
                    @Override
                    public void onData(String msg, MerchantGetMerStatusInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
