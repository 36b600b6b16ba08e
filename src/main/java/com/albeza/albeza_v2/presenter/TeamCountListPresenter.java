/*
 * Loads one page of team statistics for the filters in the caller's map and returns a list of
 * DataBean through a PagedDataCallback typed on that list. The request is built from pageNo,
 * pageSize and the caller's map itself, and the inherited params are not merged in or sent.
 * Loading is shown before the request, and both callbacks hide it before forwarding.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Des:团队统计列表数据
 */

public class TeamCountListPresenter extends BasePresenter implements DataCallbacks.TeamCountListModel<List<TeamCountListRsBean.DataBean>> {
    public TeamCountListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadTeamCountList(int pageNo, int pageSize, Map<String, Object> map, @NonNull ResultCallbacks.PagedDataCallback<List<TeamCountListRsBean.DataBean>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // map, not params, is the third argument, so whatever params holds has no effect on this
        // request.
        getApi2().reqTeamCountListData(pageNo, pageSize, map).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<TeamCountListRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<TeamCountListRsBean.DataBean> data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Loading is hidden before onError, the same as on success, so the
                        // indicator clears whichever way the request ends.
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }
}
