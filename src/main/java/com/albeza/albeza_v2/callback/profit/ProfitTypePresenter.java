/*
 * Loads the profit type list through getApi2 with the inherited params and reports it as a list of
 * MyProfitTypeListInfo.Data to a PagedDataCallback. It takes no paging or filter arguments of its
 * own, yet still uses the paged callback, so code and listSize reach the caller on success and
 * code on failure. The view's loading indicator is shown after the null checks and hidden in
 * either observer branch.
 */
package com.albeza.albeza_v2.callback.profit;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

public class ProfitTypePresenter extends BasePresenter implements DataCallbacks.ListCallback199<List<MyProfitTypeListInfo.Data>> {

    public ProfitTypePresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadProfitTypes(@NonNull ResultCallbacks.PagedDataCallback<List<MyProfitTypeListInfo.Data>> callback) {
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        getApi2().reqDataCountProfitTypeList(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<MyProfitTypeListInfo.Data>>(requestTag) {

                    @Override
                    public void onSuccess(String message, int code, List<MyProfitTypeListInfo.Data> bean, int listSize) {
                        view.hideLoading();
                        callback.onSuccess(message, code, bean, listSize);
                    }

                    @Override
                    public void onFailure(String andStatus, int code, String bodyString) {
                        // Hiding before onError keeps the indicator cleared even if the callback
                        // throws.
                        view.hideLoading();
                        callback.onError(andStatus, code, bodyString);
                    }
                });
    }
}
