/*
 * Requests coupon bonus counts for a view and reports them through a simple callback.
 * requestCouponBonusCount checks its view and callback, merges the caller's param map into the
 * inherited mParams, and sends it via getApi2().reqCouponBonusCount. It subscribes a DataObserver
 * whose onData and onMessage forward to onSuccess and onError.
 */
package com.albeza.albeza_v2.presenter.coupon;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class CouponBonusCountPresenter extends BasePresenter implements DataCallbacks.CouponBonusCountRequest<CouponBonusCountInfo> {

    public CouponBonusCountPresenter(MvpView mView) {
        super(mView);
    }


    @Override
    public void requestCouponBonusCount(Map<String,Object> param, ResultCallbacks.SimpleCallback<CouponBonusCountInfo> callback) {
        if(mView == null) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(callback == null) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // No loading state is shown or hidden anywhere on this path, so any indicator is left to
        // the caller to manage.
        mParams.putAll(param);
        // Type arguments are given explicitly on each step so the whole chain stays typed as
        // CouponBonusCountInfo. Errors are handed to HttpErrorFunction for a replacement source.
        getApi2().reqCouponBonusCount(mParams)
                .compose(SchedulerTransformers.<CouponBonusCountInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CouponBonusCountInfo>())
                .as(mView.<CouponBonusCountInfo>bindAutoDispose())
                .subscribe(new DataObserver<CouponBonusCountInfo>(mRequestTag) {
                    @Override
                    public void onData(@NonNull String tag, @NonNull CouponBonusCountInfo data) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(@NonNull String tag, @NonNull String message) {
                        callback.onError(tag, message);
                    }
                });
    }
}
