/*
 * Requests one page of notices for a view and delivers the list to a paged callback.
 * requestNoticeList merges the caller's params into the inherited mParams, then calls
 * getApi2().reqNoticeListData with page, pageMax and that merged map. Both observer outcomes hide
 * the view's loading state before calling the callback.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter implements DataCallbacks.NoticeListRequest<List<NoticeListRsBean.DataBean>> {

    public NoticeListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestNoticeList(int page, int pageMax, Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<List<NoticeListRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll adds or overwrites keys and this method removes none. For example, mParams
        // {"type":1} merged with params {"type":2,"id":5} is sent as {"type":2,"id":5}, and keys
        // merged by an earlier call on this presenter remain in the map.
        mParams.putAll(params);

        // page and pageMax are sent as separate arguments rather than as entries in the map.
        getApi2().reqNoticeListData(page, pageMax, mParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<NoticeListRsBean.DataBean>>(mRequestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<NoticeListRsBean.DataBean> data, int total) {
                        mView.hideLoading();

                        callback.onSuccess(tag, code, data, total);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        mView.hideLoading();

                        callback.onError(tag, code, message);
                    }
                });
    }
}
