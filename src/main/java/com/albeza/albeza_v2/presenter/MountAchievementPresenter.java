/*
 * Loads mount-achievement data for a view and passes it to a paged callback. It checks the view
 * and callback, merges the caller's map into the inherited params map, shows loading and sends the
 * merged map through getApi2().reqMountAchievement. Upstream errors are replaced by the source
 * HttpErrorFunction returns. The LoggingResultObserver then calls one of two overrides, each of
 * which hides loading before forwarding to the callback.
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
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class MountAchievementPresenter extends BasePresenter implements DataCallbacks.MapDataCallback<MountAchievementInfo.Data> {
    public MountAchievementPresenter(MvpView mView) {
        super(mView);
    }


    @Override
    public void loadMountAchievement(Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<MountAchievementInfo.Data> resultCallBack) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // Merging into the shared map means keys from a previous call persist for the next one,
        // since this class never removes them; a repeated key takes the newer value.
        this.params.putAll(params);
        view.showLoading();
        getApi2().reqMountAchievement(this.params)
                .compose(SchedulerTransformers.<NewBaseRespBean<MountAchievementInfo.Data>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<MountAchievementInfo.Data>>())
                .as(view.<NewBaseRespBean<MountAchievementInfo.Data>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<MountAchievementInfo.Data>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, MountAchievementInfo.Data result, int totalPage) {
                        // The result is a single Data object, not a list, even though totalPage is
                        // still forwarded.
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
