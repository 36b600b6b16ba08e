/*
 * Loads day or month transaction statistics for one page and returns a single DataBean to a paged
 * callback. loadTransListDayMonth checks its inputs, merges the caller's entries into the
 * inherited params map and shows loading. It then calls reqTransListDayMonthData with pageIndex
 * and pageSize as separate arguments, and maps the LoggingResultObserver outcomes onto the
 * callback.
 */
package com.albeza.albeza_v2.d.trans;

import android.support.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class TransListDayMonthPresenter extends BasePresenter implements DataCallbacks.TransListDayMonthLoader<TransListDayMonthRsBean.DataBean> {


    public TransListDayMonthPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * 加载交易日统计的对象
     */
    @Override
    public void loadTransListDayMonth(int pageIndex, int pageSize, Map<String, Object> paramsMap,
                                      @NonNull final ResultCallbacks.PagedDataCallback<TransListDayMonthRsBean.DataBean> resultCallBack) {
        // These checks throw before params is modified or loading is shown, so a rejected call has
        // no side effects.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // When a key already exists in params, putAll overwrites it. For example, if params holds
        // "a"->1 and paramsMap holds "a"->2, the request carries 2. A null paramsMap throws
        // NullPointerException here.
        params.putAll(paramsMap);
        // Loading is shown only after the merge succeeds, so a failing putAll never leaves a
        // loading state behind.
        view.showLoading();
        // Sends the merged params field, with the token and the caller's entries.
        getApi2().reqTransListDayMonthData(pageIndex, pageSize, params)
                .compose(SchedulerTransformers.<Result<TransListDayMonthRsBean.DataBean>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<Result<TransListDayMonthRsBean.DataBean>>())
                .as(view.<Result<TransListDayMonthRsBean.DataBean>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<TransListDayMonthRsBean.DataBean>(requestTag) {
                    // The payload here is one DataBean, not a list, and it is forwarded with total
                    // and the int flag. onFailure passes msg, total and a String flag to onError.
                    @Override
                    public void onSuccess(String msg, int total, TransListDayMonthRsBean.DataBean tradeDetailRsBean, int flag) {
                        resultCallBack.onSuccess(msg, total, tradeDetailRsBean, flag);
                    }

                    @Override
                    public void onFailure(String msg, int total, String flag) {
                        resultCallBack.onError(msg, total, flag);
                    }
                });
    }
}
