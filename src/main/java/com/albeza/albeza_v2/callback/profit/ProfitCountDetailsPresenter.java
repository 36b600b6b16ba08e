/*
 * Fetches profit count details for a caller-supplied filter map and reports a list of
 * MyProfitCountDetailsInfo.Data to a PagedDataCallback, showing the view's loading indicator while
 * the request runs. The caller's args are merged into the inherited params, which is what the API
 * receives. Unlike the simple presenters, the response code passes through on both success and
 * failure, and success also passes listSize.
 */
package com.albeza.albeza_v2.callback.profit;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class ProfitCountDetailsPresenter extends BasePresenter implements DataCallbacks.MapListCallback201<List<MyProfitCountDetailsInfo.Data>> {

    public ProfitCountDetailsPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadProfitCountDetails(Map<String, Object> args, @NonNull ResultCallbacks.PagedDataCallback<List<MyProfitCountDetailsInfo.Data>> callback) {
        if (view == null) throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null) throw new IllegalStateException("=== resultCallBack is null===");
        // putAll merges args into params without a clear, unlike the captcha presenter, so keys
        // already present stay unless args supplies the same key.
        params.putAll(args);
        view.showLoading();
        getApi2().reqMyProfitCountListDetails(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<MyProfitCountDetailsInfo.Data>>(requestTag) {

                    @Override
                    public void onSuccess(String message, int code, List<MyProfitCountDetailsInfo.Data> bean, int listSize) {
                        // Hiding before the callback keeps the indicator cleared even if the
                        // callback throws. The message, code, list and listSize reach the caller
                        // as the observer got them.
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
