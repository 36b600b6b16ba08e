/*
 * Fetches one page of account chain records for a view and reports the code, list and total
 * through a PagedDataCallback. requestAccountChain first checks the view and callback and merges
 * info into the shared params. It then sends page, pageSize and info to the Api. Errors go to
 * HttpErrorFunction, and the subscription is bound to the view before results are forwarded.
 */
package com.albeza.albeza_v2.chain;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 钱包链上数据处理
 */
public class AccountChainPresenter extends BasePresenter implements
        DataCallbacks.AccountChainListRequest<List<AccountChainListRsBean.DataBean>> {
    public AccountChainPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestAccountChain(int page, int pageSize, Map<String, Object> info, @NonNull final ResultCallbacks.PagedDataCallback<List<AccountChainListRsBean.DataBean>> callback) {
        // The view is needed for bindAutoDispose below. @NonNull on callback is only an
        // annotation, so a null callback is rejected here explicitly.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in info overwrite matching public parameters and stay in this presenter's map for
        // later calls.
        params.putAll(info);
        getApi2()
                .reqAccountChainList(page, pageSize, info)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<AccountChainListRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<AccountChainListRsBean.DataBean> data, int total) {
                        callback.onSuccess(tag, code, data, total);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The failure code is kept, so the caller can tell error kinds apart.
                        callback.onError(tag, code, msg);
                    }
                });
    }
}
