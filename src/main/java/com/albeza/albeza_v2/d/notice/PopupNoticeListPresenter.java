/*
 * Requests the list of pop-up notices. getPopupNoticeList takes only the callback and sends the
 * inherited params map as it stands, so the request holds whatever entries were put there
 * elsewhere; this class adds none. Results arrive through a LoggingResultObserver, which hides the
 * loading indicator. It then passes the message, data and totalPage, or the message and result, to
 * the DataIntCallback.
 */
package com.albeza.albeza_v2.d.notice;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks.PageCallback022;

import java.util.List;

public class PopupNoticeListPresenter extends BasePresenter implements PageCallback022<List<PopupNoticeListRsBean.DataBean>> {

    public PopupNoticeListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void getPopupNoticeList(
            DataIntCallback<List<PopupNoticeListRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The indicator is shown only once both checks pass. Either observer branch hides it, but
        // a disposed subscription reaches neither.
        this.view.showLoading();
        getApi2().reqPopupNoticeList(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PopupNoticeListRsBean.DataBean>>(this.requestTag) {
                    @Override
                    public void onSuccess(String message, int statusCode, List<PopupNoticeListRsBean.DataBean> data, int totalPage) {
                        PopupNoticeListPresenter.this.view.hideLoading();
                        resultCallBack.onSuccess(message, data, totalPage);
                    }

                    // statusCode is dropped on failure, and only the message and result are passed
                    // on.
                    @Override
                    public void onFailure(String message, int statusCode, String result) {
                        PopupNoticeListPresenter.this.view.hideLoading();
                        resultCallBack.onError(message, result);
                    }

                });

    }


}
