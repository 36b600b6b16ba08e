/*
 * Submits updated merchant information for a view and reports the response through a simple
 * callback. requestUpdateMerchantInfo checks its view and callback, merges param into the
 * inherited mParams, and sends it via getApi2().reqMerchantUpdateMerInfo. It forwards the
 * DataObserver's data or message to onSuccess or onError.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class MerchantUpdatePresenter extends BasePresenter implements DataCallbacks.MerchantUpdateRequest<MerchantUpdateMerInfo>{

    public MerchantUpdatePresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestUpdateMerchantInfo(Map<String, Object> param, @NonNull ResultCallbacks.SimpleCallback<MerchantUpdateMerInfo> callback) {
        // The checks come first, so a missing view or callback throws IllegalStateException before
        // mParams or the request are touched.
        if(mView == null) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(callback == null) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in param replace same-named keys in mParams, and entries already there but absent
        // from param are sent as well.
        mParams.putAll(param);

        getApi2().reqMerchantUpdateMerInfo(mParams)
                .compose(SchedulerTransformers.<MerchantUpdateMerInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<MerchantUpdateMerInfo>())
                .as(mView.<MerchantUpdateMerInfo>bindAutoDispose())
                .subscribe(new DataObserver<MerchantUpdateMerInfo>(mRequestTag) {
                    @Override
                    public void onData(@NonNull String tag, @NonNull MerchantUpdateMerInfo data) {
                        // The data arrives typed as MerchantUpdateMerInfo and is passed on
                        // unchanged with the tag.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(@NonNull String tag, @NonNull String message) {
                        callback.onError(tag, message);
                    }
                });
    }
}
