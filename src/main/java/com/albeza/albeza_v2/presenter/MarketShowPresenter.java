/*
 * Requests the market-show list and reports it to a paged callback. It checks the view and
 * callback, merges the caller's map into the inherited params map, shows loading, then subscribes
 * to getApi2().reqMarketShowListData. The request receives the caller's own map rather than the
 * merged one. Upstream errors are replaced by the source HttpErrorFunction returns, so both
 * network outcomes end in the LoggingResultObserver, whose overrides hide loading and then call
 * the matching callback method.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.bean.NewBaseRespBean;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter extends BasePresenter implements DataCallbacks.MapListCallback033<List<MarketShowListData.DataBean>> {
    public MarketShowPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMarketShowList(Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<List<MarketShowListData.DataBean>> resultCallBack) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        this.params.putAll(params);
        view.showLoading();
        getApi2().reqMarketShowListData(params)
                .compose(SchedulerTransformers.<NewBaseRespBean<List<MarketShowListData.DataBean>>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<List<MarketShowListData.DataBean>>>())
                .as(view.<NewBaseRespBean<List<MarketShowListData.DataBean>>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<MarketShowListData.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, List<MarketShowListData.DataBean> result, int totalPage) {
                        // Loading is hidden before the callback runs, so anything the callback
                        // shows next is not covered by the loading state; the failure path keeps
                        // the same order.
                        view.hideLoading();
                        resultCallBack.onSuccess(requestTag, code, result, totalPage);
                    }

                    @Override
                    public void onFailure(String requestTag, int responseCode, String errMsg) {
                        view.hideLoading();
                        resultCallBack.onError(requestTag, responseCode, errMsg);
                    }
                });
    }
}
