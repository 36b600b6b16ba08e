/*
 * Sends the caller's parameters to reqCheckDeliver and hands the String result to a
 * PagedDataCallback along with the message, the code and the page index. Both failure paths keep
 * the numeric code as well.
 */
package com.albeza.albeza_v2.d.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.presenter.Contracts.CheckDeliverModel;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.Map;

/**
 * Description：检测是否存在待发货的记录
 */
public class CheckDeliverPresenter extends BasePresenter
        implements CheckDeliverModel<String> {

    public CheckDeliverPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void checkDeliver(Map<String, Object> paramMap, PagedDataCallback<String> resultCallBack) {
        // Both guards run before anything else. A missing view or callback throws
        // IllegalStateException, and no request is sent.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's entries are also merged into the inherited params map, but the request
        // below is built from paramMap itself.
        params.putAll(paramMap);
        // Errors go to HttpErrorFunction, and the source it returns replaces the failed one. The
        // converter from the view's bindAutoDispose controls when the subscription is disposed.
        getApi2().reqCheckDeliver(paramMap)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, String data, int currentPageIndex) {
                        // The code and page index pass through unchanged, so the caller can act on
                        // the server's code.
                        resultCallBack.onSuccess(msg, code, data, currentPageIndex);
                    }

                    @Override
                    public void onFailure(String msg, int code, String error) {
                        resultCallBack.onError(msg, code, error);
                    }
                });
    }
}
