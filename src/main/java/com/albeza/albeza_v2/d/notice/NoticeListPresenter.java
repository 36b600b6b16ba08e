/*
 * Loads one page of notice-list entries. getNoticeList passes from, size and the caller's map to
 * reqNoticeDataListData and leaves the inherited params alone. It returns the list with totalPage
 * through a DataIntCallback. The view's loading indicator brackets the request: it is shown after
 * the checks and hidden in both the success and failure branches.
 */
package com.albeza.albeza_v2.d.notice;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks.IntPageCallback026;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter implements IntPageCallback026<List<NoticeListDataRsBean.DataBean>> {

    public NoticeListPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * from and size go to the API unchanged. No range checking is done here, so zero or negative
     * values are passed through as given.
     */
    @Override
    public void getNoticeList(int from, int size, Map<String, Object> params,
                              DataIntCallback<List<NoticeListDataRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // If the subscription is disposed before a reply arrives, neither branch runs, and the
        // indicator is not hidden from this class.
        this.view.showLoading();
        getApi2().reqNoticeDataListData(from,size,params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<NoticeListDataRsBean.DataBean>>(this.requestTag) {
                    // totalPage is passed on as received, but statusCode is not forwarded.
                    @Override
                    public void onSuccess(String message, int statusCode, List<NoticeListDataRsBean.DataBean> data, int totalPage) {
                        NoticeListPresenter.this.view.hideLoading();
                        resultCallBack.onSuccess(message, data, totalPage);
                    }

                    // Only the message and result reach the callback on failure.
                    @Override
                    public void onFailure(String message, int statusCode, String result) {
                        NoticeListPresenter.this.view.hideLoading();
                        resultCallBack.onError(message, result);
                    }
                });

    }

}
