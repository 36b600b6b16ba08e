/*
 * Sends merchant data from the caller's map and reports the MerchantMerInfoAddInfo reply, or the
 * failure, to a SimpleCallback. The map is merged into the inherited params and sent through
 * getApi2(). The single result then passes the scheduler transformer, HttpErrorFunction and the
 * view's auto-dispose binding before a DataObserver forwards it.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class MerInfoAddPresenter extends BasePresenter implements DataCallbacks.MerInfoAddRequest<MerchantMerInfoAddInfo> {
    public MerInfoAddPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void addMerInfo(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<MerchantMerInfoAddInfo> resultCallBack) {
        // Both values are checked at run time because @NonNull is not enforced. Nothing is merged
        // or sent if either check fails.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        this.params.putAll(params);
        // The merged map is sent, so any entry already in params goes out with the caller's
        // values.
        getApi2().reqMerchantMerInfoAdd(this.params)
                .compose(SchedulerTransformers.<MerchantMerInfoAddInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<MerchantMerInfoAddInfo>())
                .as(mView.<MerchantMerInfoAddInfo>bindAutoDispose())
                .subscribe(new DataObserver<MerchantMerInfoAddInfo>(requestTag) {
                    @Override
                    public void onData(String msg, MerchantMerInfoAddInfo data) {
                        // The decoded bean and message reach the callback exactly as DataObserver
                        // delivers them.
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
