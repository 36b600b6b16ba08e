/*
 * Loads a merchant's product content for a view and delivers it through a simple callback.
 * requestMerchantProduct validates its view and callback, merges param into the inherited mParams,
 * and calls getApi2().reqMerchantGetProduct. It passes the DataObserver's data to onSuccess or its
 * message to onError.
 */
package com.albeza.albeza_v2.presenter.merchant3;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class MerchantProductPresenter extends BasePresenter implements DataCallbacks.MerchantProductRequest<ContentBeanInfo>{

    public MerchantProductPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * There is no loading indicator on this path; only the callback learns when the request ends.
     */
    @Override
    public void requestMerchantProduct(Map<String,Object> param, @NonNull ResultCallbacks.SimpleCallback<ContentBeanInfo> callback) {
        if(mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(param);

        // Errors from the request or the scheduler stage are routed into HttpErrorFunction, whose
        // returned source replaces the failed one before DataObserver sees the outcome.
        getApi2().reqMerchantGetProduct(mParams)
                .compose(SchedulerTransformers.<ContentBeanInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ContentBeanInfo>())
                .as(mView.<ContentBeanInfo>bindAutoDispose())
                .subscribe(new DataObserver<ContentBeanInfo>(mRequestTag) {
                    @Override
                    public void onData(@NonNull String tag, @NonNull ContentBeanInfo data) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(@NonNull String tag, @NonNull String message) {
                        // Only the message text reaches onError; no code is forwarded to the
                        // callback.
                        callback.onError(tag, message);
                    }
                });
    }
}
