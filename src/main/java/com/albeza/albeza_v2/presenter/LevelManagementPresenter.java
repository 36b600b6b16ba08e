/*
 * Fetches level-management records for an MVP view and delivers them to a paged callback as a list
 * of DataBean items. The one request method checks its view and callback, shows loading, sends the
 * reqLevelManagement call from getApi2() through the shared scheduler, error-mapping and
 * auto-dispose steps, then hides loading and forwards either the data or the error.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class LevelManagementPresenter extends BasePresenter implements DataCallbacks.LevelManagementRequest<List<LevelManagementRsBean.DataBean>> {

    public LevelManagementPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestLevelManagement(Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<List<LevelManagementRsBean.DataBean>> resultCallback) {
        // The view is checked first because showLoading, bindAutoDispose and both observer
        // branches use it; a null view throws IllegalStateException before any request starts.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        map.putAll(map);
        view.showLoading();

        // The caller's map is the request argument here, not the inherited params;
        // onErrorResumeNext replaces an upstream error with the Single that HttpErrorFunction
        // builds from it.
        getApi2().reqLevelManagement(map).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<List<LevelManagementRsBean.DataBean>>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, List<LevelManagementRsBean.DataBean> result, int totalPage) {
                LevelManagementPresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                LevelManagementPresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
