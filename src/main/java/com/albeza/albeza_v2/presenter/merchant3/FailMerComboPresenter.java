/*
 * Requests a merchant's FialMerComboInfo for a view and reports it through a simple callback.
 * requestFailMerCombo checks its view and callback, merges param into the inherited mParams, and
 * sends the map via getApi2().reqMerchantFialMerCombo. It forwards the DataObserver's onData or
 * onMessage to onSuccess or onError.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class FailMerComboPresenter extends BasePresenter implements DataCallbacks.FailMerComboRequest<FialMerComboInfo>{

    public FailMerComboPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestFailMerCombo(Map<String, Object> param, @NonNull ResultCallbacks.SimpleCallback<FialMerComboInfo> callback) {
        // The view is required because bindAutoDispose is called on it while the chain is built.
        if(mView == null) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(callback == null) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller keys overwrite same-named entries in mParams and other entries stay, so the
        // request carries both. For example, {"id":1} merged with {"id":2,"type":3} sends
        // {"id":2,"type":3}.
        mParams.putAll(param);

        getApi2().reqMerchantFialMerCombo(mParams)
                .compose(SchedulerTransformers.<FialMerComboInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<FialMerComboInfo>())
                .as(mView.<FialMerComboInfo>bindAutoDispose())
                .subscribe(new DataObserver<FialMerComboInfo>(mRequestTag) {
                    @Override
                    public void onData(@NonNull String tag, @NonNull FialMerComboInfo data) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(@NonNull String tag, @NonNull String message) {
                        callback.onError(tag, message);
                    }
                });
    }
}
