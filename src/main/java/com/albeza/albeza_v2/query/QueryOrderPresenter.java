/*
 * Looks up one order by orderId and returns its QueryOrderInfo.DataBean to a SimpleCallback.
 * queryOrder refuses a null view or callback, then sends orderId with the inherited params map to
 * reqQueryOrder. It applies the shared scheduler transformer and HttpErrorFunction and binds the
 * subscription to the view with bindAutoDispose, so results arrive through the observer below.
 */
package com.albeza.albeza_v2.query;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

public class QueryOrderPresenter extends BasePresenter implements DataCallbacks.QueryOrderCallback<QueryOrderInfo.DataBean> {


    public QueryOrderPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void queryOrder(String orderId, final ResultCallbacks.SimpleCallback<QueryOrderInfo.DataBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqQueryOrder(orderId, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<QueryOrderInfo.DataBean>(requestTag) {

            @Override
            public void onSuccess(String tag, int whichPage, QueryOrderInfo.DataBean result, int totalPages) {
                // Only the tag and the record are passed on; the observer's page arguments are
                // ignored.
                callback.onSuccess(tag, result);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                // Only the message reaches the caller; the numeric code from the observer is
                // dropped.
                callback.onError(tag, msg);
            }
        });
    }
}
