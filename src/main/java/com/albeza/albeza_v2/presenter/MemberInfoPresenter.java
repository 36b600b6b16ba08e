/*
 * Loads new-member info for a team and gives the result to a paged callback as a single DataBean.
 * Control passes from the null checks to showLoading, then to the reqTeamNewMemberInfoData call on
 * getApi2(), which is composed with the scheduler transformer, HttpErrorFunction and the view's
 * auto-dispose binding. Each outcome clears loading before calling back.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class MemberInfoPresenter extends BasePresenter implements DataCallbacks.MemberInfoRequest<MemberInfoRsBean.DataBean> {

    public MemberInfoPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestTeamNewMemberInfo(Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<MemberInfoRsBean.DataBean> resultCallback) {
        // Both guards run before showLoading, so a rejected call leaves the view's loading state
        // untouched.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        map.putAll(map);
        view.showLoading();

        // The map parameter itself is the request body; the inherited params map is not used by
        // this presenter.
        getApi2().reqTeamNewMemberInfoData(map).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<MemberInfoRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, MemberInfoRsBean.DataBean result, int totalPage) {
                MemberInfoPresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                MemberInfoPresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
