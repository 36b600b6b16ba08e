/*
 * Loads the coupon entry list for a view and delivers it through a simple callback.
 * requestCouponEnterList validates its view and callback, merges param into the inherited mParams,
 * and calls getApi2().reqCouponEnterList. It maps the DataObserver's onData to onSuccess and
 * onMessage to onError.
 */
package com.albeza.albeza_v2.presenter.coupon;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class CouponEnterListPresenter extends BasePresenter implements DataCallbacks.CouponEnterListRequest<CouponEnterListInfo> {

    public CouponEnterListPresenter(MvpView mView) {
        super(mView);
    }


    @Override
    public void requestCouponEnterList(Map<String,Object> param, ResultCallbacks.SimpleCallback<CouponEnterListInfo> callback) {
        // Both checks throw IllegalStateException before mParams is touched, so a rejected call
        // leaves the shared map unchanged.
        if(mView == null) {
            throw  new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if(callback == null) {
            throw  new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-named keys from param replace those already in mParams, and this method removes no
        // key, so values set by an earlier call on this presenter remain for later requests.
        mParams.putAll(param);
        getApi2().reqCouponEnterList(mParams)
                .compose(SchedulerTransformers.<CouponEnterListInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CouponEnterListInfo>())
                .as(mView.<CouponEnterListInfo>bindAutoDispose())
                .subscribe(new DataObserver<CouponEnterListInfo>(mRequestTag) {
                    @Override
                    public void onData(@NonNull String tag, @NonNull CouponEnterListInfo data) {
                        // No code or total reaches the callback; SimpleCallback carries only the
                        // tag and the CouponEnterListInfo.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(@NonNull String tag, @NonNull String message) {
                        callback.onError(tag, message);
                    }
                });
    }
}
