/*
 * Submits a goods purchase and returns the resulting data object through a SimpleCallback.
 * requestBuyingGoods checks the view and callback, merges info into the shared params, and sends
 * that whole map. Errors go through HttpErrorFunction, and the subscription is bound to the view.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 购买商品数据
 */

public class BuyingGoodsPresenter extends BasePresenter implements DataCallbacks.BuyingGoodsRequest<BuyingGoodsInfo.DataBean> {

    public BuyingGoodsPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestBuyingGoods(Map<String, Object> info, final ResultCallbacks.SimpleCallback<BuyingGoodsInfo.DataBean> callback) {
        // Validation runs first, so a missing view or callback throws before params is changed.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The request gets the public parameters plus info. A key in both takes info's value; for
        // example, a public "page" of 1 and info "page" of 3 send 3.
        params.putAll(info);
        getApi2()
                .reqBuyingGoods(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<BuyingGoodsInfo.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, BuyingGoodsInfo.DataBean data, int total) {
                        // SimpleCallback takes no code or total, so only the data is forwarded.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }
                });
    }
}
