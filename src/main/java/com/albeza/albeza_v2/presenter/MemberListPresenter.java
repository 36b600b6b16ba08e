/*
 * Requests one page of a team's new-member list and returns the items as a list of DataBean
 * through a paged callback. Paging values and filter map pass straight to
 * reqTeamNewMemberListData. The response then goes through the shared scheduler, HttpErrorFunction
 * and auto-dispose steps before either outcome hides loading and reaches the callback.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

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

public class MemberListPresenter extends BasePresenter implements DataCallbacks.MemberListRequest<List<MemberListRsBean.DataBean>> {

    public MemberListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestTeamNewMemberList(int pageNo,int pageSize,Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<List<MemberListRsBean.DataBean>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Loading is shown only after both guards pass, which keeps show and hide paired for every
        // request that starts.
        view.showLoading();

        getApi2().reqTeamNewMemberListData(pageNo,pageSize,map).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<List<MemberListRsBean.DataBean>>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, List<MemberListRsBean.DataBean> result, int totalPage) {
                MemberListPresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                // Hiding loading before onError means a view that retries from the callback starts
                // from a cleared indicator.
                MemberListPresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
