/*
 * Requests a merchant reward and returns the typed response to a callback. rewardMerchant checks
 * the view and the callback, then merges the caller's map into the inherited params map. It calls
 * reqMerchantReward through getApi2 and subscribes through the view's bindAutoDispose. Success
 * passes the MerchantRewardRsBean unchanged to onSuccess, and the message path calls onError.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * @desc 商户奖励
 */
public class MerchantRewardRequest extends BasePresenter implements DataCallbacks.MapValueCallback170<MerchantRewardRsBean> {

    public MerchantRewardRequest(MvpView mView) {
        super(mView);
    }

    @Override
    public void rewardMerchant(Map<String, Object> requestParams, final ResultCallbacks.SimpleCallback<MerchantRewardRsBean> resultCallBack) {
        // These checks throw before anything is sent, so a null view or callback surfaces as
        // IllegalStateException to the caller and not through the callback.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite any keys of the same name already in params; a null map throws
        // NullPointerException.
        params.putAll(requestParams);
        getApi2()
                .reqMerchantReward(params)
                .compose(SchedulerTransformers.<MerchantRewardRsBean>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<MerchantRewardRsBean>())
                .as(mView.<MerchantRewardRsBean>bindAutoDispose())
                .subscribe(new DataObserver<MerchantRewardRsBean>("") {
                    // The bean comes straight from the API call, so no parsing step stands between
                    // the response and the callback.
                    @Override
                    public void onData(String userTag, MerchantRewardRsBean merchantRewardRsBean) {
                        resultCallBack.onSuccess(userTag, merchantRewardRsBean);
                    }

                    @Override
                    public void onMessage(String userTag, String message) {
                        resultCallBack.onError(userTag, message);
                    }
                });
    }
}
