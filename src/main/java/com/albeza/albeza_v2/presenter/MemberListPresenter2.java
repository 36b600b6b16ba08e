/*
 * Loads one page of the member list and reports it to a paged callback. It checks the view and
 * callback, shows loading, then calls getApi2().reqMemberListData with page, pageSize and the
 * caller's map, leaving the inherited params map untouched. The response passes the shared
 * transformer, an HttpErrorFunction fallback for upstream errors and the view's bindAutoDispose
 * converter before reaching a LoggingResultObserver.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.bean.NewBaseRespBean;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class MemberListPresenter2 extends BasePresenter implements DataCallbacks.IntListCallback137<List<MemberListRsBean.DataBean>>{
    public MemberListPresenter2(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMemberList(int page, int pageSize, Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<List<MemberListRsBean.DataBean>> resultCallBack) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        // The caller's map goes straight to the request; unlike the presenters that merge into
        // this.params, nothing from earlier calls is carried over.
        getApi2().reqMemberListData(page, pageSize, params)
                .compose(SchedulerTransformers.<NewBaseRespBean<List<MemberListRsBean.DataBean>>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<List<MemberListRsBean.DataBean>>>())
                .as(view.<NewBaseRespBean<List<MemberListRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<MemberListRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, List<MemberListRsBean.DataBean> result, int totalPage) {
                        // totalPage is forwarded unchanged from the observer so the caller can
                        // tell how many pages exist.
                        view.hideLoading();
                        resultCallBack.onSuccess(requestTag, code, result, totalPage);
                    }

                    @Override
                    public void onFailure(String requestTag, int responseCode, String errMsg) {
                        view.hideLoading();
                        resultCallBack.onError(requestTag, responseCode, errMsg);
                    }
                });
    }
}
