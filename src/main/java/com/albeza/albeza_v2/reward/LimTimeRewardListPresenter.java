/*
 * Loads one page of the limited-time reward list. loadLimTimeRewardList validates the view and
 * callback, records params in the inherited map, shows loading and requests the page from
 * getApi2().reqLimtimerewardlist. Its observer hides the loading indicator itself before passing
 * the result or error on.
 */
package com.albeza.albeza_v2.reward;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 限时奖励
 */
public class LimTimeRewardListPresenter extends BasePresenter implements DataCallbacks.LimTimeRewardListLoader<List<LimtimerewardlistRsBean.DataBean>> {


    public LimTimeRewardListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadLimTimeRewardList(int currentPage, int pageSize, Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<List<LimtimerewardlistRsBean.DataBean>> callback) {
        if (this.view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The merged map is not what this request sends: the call below passes the caller's params
        // argument directly, so only these entries, not older keys in the field, reach the API.
        this.params.putAll(params);

        this.view.showLoading();

        getApi2().reqLimtimerewardlist(currentPage, pageSize, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<LimtimerewardlistRsBean.DataBean>>(this.requestTag) {

                    @Override
                    public void onSuccess(String msg, int code, List<LimtimerewardlistRsBean.DataBean> data, int dataSize) {
                        // The indicator is hidden first, on success and failure alike, so the
                        // callback runs after the view has left its loading state.
                        view.hideLoading();
                        callback.onSuccess(msg, code, data, dataSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorMsg) {
                        view.hideLoading();
                        callback.onError(msg, code, errorMsg);
                    }
                });
    }

}
