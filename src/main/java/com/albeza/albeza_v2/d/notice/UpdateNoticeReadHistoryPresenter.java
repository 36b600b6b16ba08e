/*
 * Records notice read history on the server and passes the String payload of the reply to a
 * DataIntCallback. The caller's map is merged into the inherited params, and
 * reqUpdateNoticeReadHis sends that merged map. The shared scheduler transformer,
 * HttpErrorFunction and the view's auto-dispose binding are applied to the call. The loading
 * indicator is shown before sending and hidden in both the success and failure branches.
 */
package com.albeza.albeza_v2.d.notice;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.callback.DataCallbacks.MapPageCallback021;

import java.util.Map;

public class UpdateNoticeReadHistoryPresenter extends BasePresenter implements MapPageCallback021<String> {

    public UpdateNoticeReadHistoryPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void updateNoticeReadHistory(Map<String, Object> params, DataIntCallback<String> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        this.view.showLoading();
        // Matching keys take the caller's values. Other keys already present stay and are sent as
        // well.
        this.params.putAll(params);
        getApi2().reqUpdateNoticeReadHis(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(this.requestTag) {
                    // statusCode is dropped, and data is the plain String from the reply.
                    @Override
                    public void onSuccess(String message, int statusCode, String data, int totalPage) {
                        UpdateNoticeReadHistoryPresenter.this.view.hideLoading();
                        resultCallBack.onSuccess(message,  data, totalPage);
                    }

                    // Only the message and result reach the callback.
                    @Override
                    public void onFailure(String message, int statusCode, String result) {
                        UpdateNoticeReadHistoryPresenter.this.view.hideLoading();
                        resultCallBack.onError(message, result);
                    }

                });
    }

}
