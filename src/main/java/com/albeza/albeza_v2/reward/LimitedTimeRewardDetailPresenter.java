/*
 * Fetches the detail of a limited-time reward by id. loadLimitedTimeRewardDetail rejects a missing
 * view or callback, merges params into the presenter's shared map, shows loading, then calls
 * getApi2().reqLimitedTimeRewardDetail with id and the merged map; the LoggingResultObserver
 * passes the outcome to the caller's PagedDataCallback, mapping onFailure to onError.
 */
package com.albeza.albeza_v2.reward;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class LimitedTimeRewardDetailPresenter extends BasePresenter implements DataCallbacks.LimitedTimeRewardDetailLoader<LimitedTimeRewardDetailRsBean.DataBean> {

    public LimitedTimeRewardDetailPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadLimitedTimeRewardDetail(@NonNull String id, Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<LimitedTimeRewardDetailRsBean.DataBean> callback) {
        // Each guard throws IllegalStateException, so callers learn of a missing view or callback
        // synchronously instead of through onError.
        if (this.view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        this.params.putAll(params);

        this.view.showLoading();

        // The chain is subscribed through view.bindAutoDispose(), tying the request's lifetime to
        // whatever scope that converter binds.
        getApi2().reqLimitedTimeRewardDetail(id, this.params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<LimitedTimeRewardDetailRsBean.DataBean>(this.requestTag) {

                    @Override
                    public void onSuccess(String msg, int code, LimitedTimeRewardDetailRsBean.DataBean data, int dataSize) {
                        callback.onSuccess(msg, code, data, dataSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorMsg) {
                        // errorMsg travels beside msg and code without being parsed.
                        callback.onError(msg, code, errorMsg);
                    }
                });
    }
}
