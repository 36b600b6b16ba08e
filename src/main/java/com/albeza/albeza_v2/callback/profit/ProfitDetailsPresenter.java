/*
 * Requests one page of profit details, given pageIndex, pageSize and a filter map, and reports a
 * single MyProfitDetailsInfo.Data rather than a list to a PagedDataCallback. The observer's code
 * and listSize are still passed along. args are merged into the inherited params before the call,
 * and the view's loading indicator is shown until either observer branch hides it.
 */
package com.albeza.albeza_v2.callback.profit;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class ProfitDetailsPresenter extends BasePresenter implements DataCallbacks.IntListCallback200<MyProfitDetailsInfo.Data> {

    public ProfitDetailsPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadProfitDetails(int pageIndex, int pageSize,Map<String,Object> args,@NonNull ResultCallbacks.PagedDataCallback<MyProfitDetailsInfo.Data> callback) {
        // Both preconditions are checked before params is modified or loading is shown, so a
        // rejected call changes no state.
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        params.putAll(args);
        view.showLoading();
        getApi2().reqMyProfitDetails(pageIndex, pageSize,params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<MyProfitDetailsInfo.Data>(requestTag) {

                    @Override
                    public void onSuccess(String message, int code, MyProfitDetailsInfo.Data bean, int listSize) {
                        // Hiding first clears the indicator even if the callback throws.
                        view.hideLoading();
                        callback.onSuccess(message, code, bean, listSize);
                    }

                    @Override
                    public void onFailure(String andStatus, int code, String bodyString) {
                        view.hideLoading();
                        callback.onError(andStatus, code, bodyString);
                    }
                });
    }
}
