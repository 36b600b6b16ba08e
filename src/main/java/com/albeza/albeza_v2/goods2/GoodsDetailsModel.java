/*
 * Requests the details of one goods item by its code and relays either the returned record or the
 * failure text to a caller-supplied callback. The view and the callback are checked first, then
 * the request is sent, and the reply reaches the callback only through the observer subscribed at
 * the end of the chain.
 */
package com.albeza.albeza_v2.goods2;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class GoodsDetailsModel extends BasePresenter implements ModelInterfaces.GoodsDetailsLoader<GoodsDetailsInfo.DataBean> {
    public GoodsDetailsModel(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadGoodsDetails(String goodsCode, Map<String, Object> params, final DataCallbacks.SimpleCallback<GoodsDetailsInfo.DataBean> callback) {
        // Both guards run before mParams is touched or a request is sent, so a rejected call has
        // no side effects. If both are null, the view message is the one thrown.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(params);
        // The goods code travels as its own argument, and the rest of the request is built from
        // the caller's params, not from the merged mParams.
        getApi2().reqGoodsDetails(goodsCode,params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<GoodsDetailsInfo.DataBean>(mRequestTag) {
                    @Override
                    public void onSuccess(String msg, int code, GoodsDetailsInfo.DataBean postInfo, int totalSize) {
                        // SimpleCallback takes only the message and the data, so the response code
                        // and totalSize are not passed on.
                        callback.onSuccess(msg, postInfo);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        callback.onError(msg, errorCaused);
                    }
                });
    }
}
