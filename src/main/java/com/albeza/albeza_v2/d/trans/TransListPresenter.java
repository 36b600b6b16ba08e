/*
 * Requests one page of the transaction list and delivers a list of DataBean items to a paged
 * callback. loadTransList checks the view and the callback, merges the caller's entries into the
 * inherited params map and shows loading. It then calls reqTransList with pageIndex and pageSize,
 * and the LoggingResultObserver, tagged with requestTag, forwards both outcomes to the callback.
 */
package com.albeza.albeza_v2.d.trans;

import android.support.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class TransListPresenter extends BasePresenter implements DataCallbacks.TransListLoader<List<TransListRsBean.DataBean>> {

    public TransListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadTransList(int pageIndex, int pageSize, Map<String, Object> paramsMap, @NonNull final ResultCallbacks.PagedDataCallback<List<TransListRsBean.DataBean>> resultCallBack) {
        // Checking before putAll and showLoading means an invalid call changes neither params nor
        // the view.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite existing keys in params. A null map throws NullPointerException
        // before loading is shown.
        params.putAll(paramsMap);
        view.showLoading();
        // pageIndex and pageSize go to reqTransList as separate arguments, not as params entries.
        // The chain maps errors through HttpErrorFunction and binds disposal to the view.
        getApi2().reqTransList(pageIndex, pageSize, params)
                .compose(SchedulerTransformers.<Result<List<TransListRsBean.DataBean>>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<Result<List<TransListRsBean.DataBean>>>())
                .as(view.<Result<List<TransListRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<TransListRsBean.DataBean>>(requestTag) {
                    // onSuccess relays msg, total, the list and an int flag, while onFailure
                    // relays msg, total and a String flag.
                    @Override
                    public void onSuccess(String msg, int total, List<TransListRsBean.DataBean> tradeDetailRsBean, int flag) {
                        resultCallBack.onSuccess(msg, total, tradeDetailRsBean, flag);
                    }

                    @Override
                    public void onFailure(String msg, int total, String flag) {
                        resultCallBack.onError(msg, total, flag);
                    }
                });
    }
}
