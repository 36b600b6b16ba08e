/*
 * Loads one page of goods for a given page number and page size. The caller's filters are merged
 * into the inherited parameter map, and the page is forwarded to a callback that also receives the
 * overall item count.
 */
package com.albeza.albeza_v2.goods2;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class GoodsListModel  extends BasePresenter implements ModelInterfaces.loadGoodsListCallback<BaseGoodsInfo.DataBean> {
    public GoodsListModel(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadGoodsList(int page,int pageSize,Map<String,Object> params,final DataCallbacks.DataIntCallback<BaseGoodsInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite any entries in mParams that share a key. The request below is
        // still built from params itself.
        mParams.putAll(params);
        // compose applies the shared singleIoMain transformer before errors are mapped, so
        // HttpErrorFunction also receives errors raised inside that transformer.
        getApi2().reqGoodsListGoods(page,pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<BaseGoodsInfo.DataBean>(mRequestTag) {

                          @Override
                          public void onSuccess(String msg, int code, BaseGoodsInfo.DataBean dataBean, int totalSize) {
                              // totalSize is handed on so the caller can compare the loaded page
                              // against the full count. The response code is not forwarded by
                              // DataIntCallback.
                              callback.onSuccess(msg, dataBean, totalSize);
                          }

                          @Override
                          public void onFailure(String msg, int code, String errorCaused) {
                              callback.onError(msg, errorCaused);
                          }
                });
    }
}
