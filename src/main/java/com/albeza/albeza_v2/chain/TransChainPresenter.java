/*
 * Loads one page of chain transaction records for a view and reports the code, list and total
 * through a PagedDataCallback. requestTransChain checks the view and callback and merges info into
 * the shared params. It then requests the page from the Api with page, pageSize and info. Errors
 * go to HttpErrorFunction, and the subscription is bound to the view's lifecycle hook before
 * results are forwarded.
 */
package com.albeza.albeza_v2.chain;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 交易链上数据列表
 */
public class TransChainPresenter extends BasePresenter implements
        DataCallbacks.TransChainListRequest<List<TransChainListRsBean.DataBean>> {
    public TransChainPresenter(MvpView view) {
        super(view);
    }


    @Override
    public void requestTransChain(int page, int pageSize, Map<String, Object> info, @NonNull final ResultCallbacks.PagedDataCallback<List<TransChainListRsBean.DataBean>> callback) {
        // A null view would fail at bindAutoDispose, and @NonNull does not stop a null callback at
        // runtime, so both are checked up front.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries from info replace same-named public parameters and remain for any later request
        // from this presenter.
        params.putAll(info);
        getApi2()
                .reqTransChainList(page, pageSize, info)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<TransChainListRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<TransChainListRsBean.DataBean> data, int total) {
                        // Page results pass straight through; total arrives as the callback's
                        // count.
                        callback.onSuccess(tag, code, data, total);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }
}
