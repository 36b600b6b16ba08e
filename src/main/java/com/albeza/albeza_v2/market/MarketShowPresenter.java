/*
 * Fetches a list of market show entries for the caller's query values and delivers the list
 * through a simple callback. The values are merged into params, but the caller's map itself is
 * what gets sent. No loading state is shown. A logging observer reports success with a code and a
 * total, and the caller receives only the message and the list.
 */
package com.albeza.albeza_v2.market;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.callback.DataCallbacks.MarketShowListCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter extends BasePresenter implements MarketShowListCallback<List<MarketShowInfo.DataBean>> {

    public MarketShowPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMarketShowList(Map<String, Object> map,final SimpleCallback<List<MarketShowInfo.DataBean>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // This merge only changes params, because the request on the next line is built from map
        // directly.
        params.putAll(map);
        getApi2().reqMarketShowList(map)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<MarketShowInfo.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String message, int code, List<MarketShowInfo.DataBean> list, int total) {
                        // The code and the total are discarded, so a caller that needs paging has
                        // no total here.
                        resultCallBack.onSuccess(message, list);
                    }

                    @Override
                    public void onFailure(String msg, int code, String message) {
                        // The failure code is dropped, and only the two message strings reach
                        // onError.
                        resultCallBack.onError(msg, message);
                    }
                });
    }
}
