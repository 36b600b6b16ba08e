/*
 * Requests one page of profit counts, given pageIndex and pageSize plus a filter map, and reports
 * a list of MyProfitCountInfo.Data to a PagedDataCallback. The page values go to the API as
 * separate arguments, while args are merged into the inherited params. A loading indicator is
 * shown from after the precondition checks until the observer's success or failure branch. Each
 * branch hides it before passing the code, plus listSize on success, to the caller.
 */
package com.albeza.albeza_v2.callback.profit;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class ProfitCountPresenter extends BasePresenter implements DataCallbacks.IntListCallback202<List<MyProfitCountInfo.Data>> {

    public ProfitCountPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadProfitCounts(int pageIndex, int pageSize,Map<String,Object> args,@NonNull ResultCallbacks.PagedDataCallback<List<MyProfitCountInfo.Data>> callback) {
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        params.putAll(args);
        view.showLoading();
        // pageIndex and pageSize are forwarded unchecked, so their valid ranges and whether paging
        // starts at zero or one are whatever the API accepts.
        getApi2().reqMyProfitCountList(pageIndex, pageSize,params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<MyProfitCountInfo.Data>>(requestTag) {

                    @Override
                    public void onSuccess(String message, int code, List<MyProfitCountInfo.Data> bean, int listSize) {
                        view.hideLoading();
                        callback.onSuccess(message, code, bean, listSize);
                    }

                    @Override
                    public void onFailure(String andStatus, int code, String bodyString) {
                        // The failure branch also hides the indicator first, so a failed page load
                        // never leaves it showing.
                        view.hideLoading();
                        callback.onError(andStatus, code, bodyString);
                    }
                });
    }
}
