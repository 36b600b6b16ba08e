/*
 * Requests one page of limited-time rewards. loadLimitedTimeRewardList validates its view and
 * callback, adds params to the inherited map, shows loading, and asks
 * getApi2().reqLimitedTimeRewardList for the given currentPage and pageSize. Its observer hides
 * loading and then forwards the list with its size, or the failure fields, to the
 * PagedDataCallback.
 */
package com.albeza.albeza_v2.reward;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class LimitedTimeRewardListPresenter extends BasePresenter implements DataCallbacks.LimitedTimeRewardListLoader<List<LimitedTimeRewardListRsBean.DataBean>> {


    public LimitedTimeRewardListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadLimitedTimeRewardList(int currentPage, int pageSize, Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<List<LimitedTimeRewardListRsBean.DataBean>> callback) {
        if (this.view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The request below sends the caller's params argument itself, so this merge affects only
        // the stored map, not this call.
        this.params.putAll(params);

        this.view.showLoading();

        // currentPage and pageSize reach the API exactly as given; no range check happens here.
        getApi2().reqLimitedTimeRewardList(currentPage, pageSize, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<LimitedTimeRewardListRsBean.DataBean>>(this.requestTag) {

                    @Override
                    public void onSuccess(String msg, int code, List<LimitedTimeRewardListRsBean.DataBean> data, int dataSize) {
                        view.hideLoading();
                        callback.onSuccess(msg, code, data, dataSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorMsg) {
                        // Failure clears the indicator before onError, matching onSuccess, so both
                        // outcomes leave loading before the callback runs.
                        view.hideLoading();
                        callback.onError(msg, code, errorMsg);
                    }
                });
    }

}
