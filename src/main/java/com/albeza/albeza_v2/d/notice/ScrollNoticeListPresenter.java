/*
 * Requests the list of scrolling notices, with the same flow as the pop-up list. Only a callback
 * is taken, and reqScrollNoticeList receives the inherited params map unchanged; this class writes
 * no entries to it. The view's loading indicator is shown after the null checks and hidden in each
 * observer branch. The DataIntCallback is then told of success with data and totalPage, or of
 * failure with the message and result.
 */
package com.albeza.albeza_v2.d.notice;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks.PageCallback023;

import java.util.List;

public class ScrollNoticeListPresenter extends BasePresenter implements PageCallback023<List<ScrollNoticeListRsBean.DataBean>> {

    public ScrollNoticeListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void getScrollNoticeList(DataIntCallback<List<ScrollNoticeListRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        this.view.showLoading();
        // Because this.params is sent without any merge, every key already in it goes out with
        // this request.
        getApi2().reqScrollNoticeList(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ScrollNoticeListRsBean.DataBean>>(this.requestTag) {
                    // statusCode is not passed on; the callback sees the message, list and
                    // totalPage.
                    @Override
                    public void onSuccess(String message, int statusCode, List<ScrollNoticeListRsBean.DataBean> data, int totalPage) {
                        ScrollNoticeListPresenter.this.view.hideLoading();
                        resultCallBack.onSuccess(message, data, totalPage);
                    }

                    // Only the message and raw result are forwarded.
                    @Override
                    public void onFailure(String message, int statusCode, String result) {
                        ScrollNoticeListPresenter.this.view.hideLoading();
                        resultCallBack.onError(message, result);
                    }

                });

    }


}
