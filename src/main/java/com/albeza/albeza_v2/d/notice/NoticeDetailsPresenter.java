/*
 * Fetches the details of one notice, identified by msg_id, and returns them with the page count
 * through a DataIntCallback. msg_id and the caller's map go straight to getNoticeDetailsData, and
 * the inherited params are untouched. The loading indicator is shown once the view and callback
 * have been checked, and is hidden again in whichever observer branch runs.
 */
package com.albeza.albeza_v2.d.notice;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks.StringMapPageCallback025;

import java.util.Map;

public class NoticeDetailsPresenter extends BasePresenter implements StringMapPageCallback025<NoticeDetailsRsBean.DataBean> {

    public NoticeDetailsPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * Both checks throw IllegalStateException before showLoading, so a rejected call shows no
     * indicator.
     */
    @Override
    public void getNoticeDetails(String msg_id, Map<String, Object> params,
                                 DataIntCallback<NoticeDetailsRsBean.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        this.view.showLoading();
        // msg_id travels as a separate argument beside the map rather than inside it.
        getApi2().getNoticeDetailsData(msg_id,params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<NoticeDetailsRsBean.DataBean>(this.requestTag) {
                    // statusCode is dropped, so the callback sees only the message, data and
                    // totalPage.
                    @Override
                    public void onSuccess(String message, int statusCode, NoticeDetailsRsBean.DataBean data, int totalPage) {
                        NoticeDetailsPresenter.this.view.hideLoading();
                        resultCallBack.onSuccess(message, data, totalPage);
                    }

                    // The failure path keeps only the message and result, dropping statusCode.
                    @Override
                    public void onFailure(String message, int statusCode, String result) {
                        NoticeDetailsPresenter.this.view.hideLoading();
                        resultCallBack.onError(message, result);
                    }


                });

    }


}
