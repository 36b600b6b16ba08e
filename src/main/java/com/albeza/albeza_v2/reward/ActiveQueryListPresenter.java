/*
 * Loads one page of activation query records. loadActiveQueryList checks view and callback, merges
 * the caller's filters into the params map inherited from BasePresenter, shows loading, then sends
 * currentPage, pageSize and the merged map through getApi2().reqActiveList; the observer relays
 * success or failure to the caller's PagedDataCallback.
 */
package com.albeza.albeza_v2.reward;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 激活查询
 */
public class ActiveQueryListPresenter extends BasePresenter implements
        DataCallbacks.ActiveQueryListLoader<List<ActiveQueryListRsData.DataBean>> {


    public ActiveQueryListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadActiveQueryList(int currentPage, int pageSize, Map<String, Object> params, @NonNull ResultCallbacks.PagedDataCallback<List<ActiveQueryListRsData.DataBean>> callback) {
        if (this.view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // @NonNull is not enforced at runtime, so a null callback is rejected here, before the
        // view shows loading.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // A repeated key takes the newer value and this method removes no key, so filters from
        // earlier calls on this presenter are still sent.
        this.params.putAll(params);

        this.view.showLoading();

        // onErrorResumeNext replaces a failed request with the Single that HttpErrorFunction
        // builds from the error, before the chain is subscribed through the view's auto-dispose
        // converter.
        getApi2().reqActiveList(currentPage, pageSize, this.params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ActiveQueryListRsData.DataBean>>(this.requestTag) {

                    @Override
                    public void onSuccess(String msg, int code, List<ActiveQueryListRsData.DataBean> data, int dataSize) {
                        callback.onSuccess(msg, code, data, dataSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorMsg) {
                        callback.onError(msg, code, errorMsg);
                    }
                });
    }

}
