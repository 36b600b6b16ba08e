/*
 * Fetches the data shown before paying for a goods item, by id, and hands one data object back
 * through a SimpleCallback. requestBeforeBuyingGoods checks the view and callback and sends the id
 * with the shared params map unchanged. Errors go to HttpErrorFunction, and the subscription is
 * bound to the view.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

/**
 * 购买商品，支付之前准备回显数据
 */

public class BeforeBuyingGoodsPresenter extends BasePresenter implements DataCallbacks.BeforeBuyingGoodsRequest<BeforeBuyingGoodsInfo.DataBean> {

    public BeforeBuyingGoodsPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestBeforeBuyingGoods(String id, final ResultCallbacks.SimpleCallback<BeforeBuyingGoodsInfo.DataBean> callback) {
        // Both checks run before any network work, so a bad call fails immediately instead of
        // later inside the stream.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Nothing is merged here, so the request carries whatever the shared map holds, including
        // keys left by earlier calls on this presenter.
        getApi2()
                .reqBeforeBuyingGoods(id, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<BeforeBuyingGoodsInfo.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, BeforeBuyingGoodsInfo.DataBean data, int total) {
                        // The code and total are dropped because SimpleCallback only takes the tag
                        // and data.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }
                });
    }
}
