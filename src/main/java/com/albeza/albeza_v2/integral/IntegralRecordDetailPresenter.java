/*
 * Fetches the detail of one integral record by its id and hands the result to a PagedDataCallback.
 * The single request method checks the view and the callback, shows loading, calls
 * reqGetIntegralRecordDetail on the getApi2() client with the record id and the inherited params
 * map, and relays each observer outcome to the callback.
 */
package com.albeza.albeza_v2.integral;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

public class IntegralRecordDetailPresenter extends BasePresenter
        implements DataCallbacks.IntegralRecordDetailRequest<GetIntegralRecDetailRsBean.DataBean> {

    public IntegralRecordDetailPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestIntegralRecordDetail(@NonNull String recId, @NonNull PagedDataCallback<GetIntegralRecDetailRsBean.DataBean> callback) {
        // The view is checked first because showLoading and bindAutoDispose below both dereference
        // it. A missing view stops the request with an IllegalStateException before any network
        // work starts.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // @NonNull is only an annotation, so a null callback can still arrive at runtime. It is
        // rejected here, before loading is shown, so the observer never calls into null.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();
        // This method adds nothing to params before sending it. Errors in the stream are routed to
        // HttpErrorFunction through onErrorResumeNext, and as(...) binds the subscription to the
        // view's bindAutoDispose.
        getApi2().reqGetIntegralRecordDetail(recId, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<GetIntegralRecDetailRsBean.DataBean>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, GetIntegralRecDetailRsBean.DataBean data, int message) {
                        callback.onSuccess(tag, code, data, message);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }

}
