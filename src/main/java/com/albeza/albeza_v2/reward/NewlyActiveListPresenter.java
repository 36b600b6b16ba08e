/*
 * Loads a page of newly activated entries. loadNewlyActiveList checks view and callback, merges
 * params into the presenter's map, shows loading, then requests currentPage and pageSize through
 * getApi2().reqNewlyActiveList. Although paged, the reply is typed as one
 * ActiveListNewlyRsBean.DataBean rather than a list, and the observer hands it with dataSize to
 * the callback.
 */
package com.albeza.albeza_v2.reward;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * 新增激活
 */
public class NewlyActiveListPresenter extends BasePresenter implements DataCallbacks.NewlyActiveListLoader<ActiveListNewlyRsBean.DataBean> {


    public NewlyActiveListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadNewlyActiveList(int currentPage, int pageSize, Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<ActiveListNewlyRsBean.DataBean> callback) {
        if (this.view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Only the stored map changes here; the request passes the caller's params argument
        // directly.
        this.params.putAll(params);

        this.view.showLoading();

        getApi2().reqNewlyActiveList(currentPage, pageSize, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<ActiveListNewlyRsBean.DataBean>(this.requestTag) {

                    @Override
                    public void onSuccess(String msg, int code, ActiveListNewlyRsBean.DataBean data, int dataSize) {
                        // dataSize is passed as the observer computed it; this method does not
                        // derive it from data.
                        callback.onSuccess(msg, code, data, dataSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorMsg) {
                        // The failure path forwards msg, code and errorMsg unchanged.
                        callback.onError(msg, code, errorMsg);
                    }
                });
    }


}
