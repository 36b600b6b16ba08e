/*
 * Loads one UnstandardRecudeInfoRsBean.DataBean for the given filters. loadUnstandardRecudeInfo
 * guards against a null view or callback, merges params into the inherited map, shows loading and
 * sends the merged map to getApi2().reqUnstandardRecudeInfo; the reply passes through
 * HttpErrorFunction and the view's auto-dispose converter before the observer forwards it to the
 * caller.
 */
package com.albeza.albeza_v2.reward;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * 不达标扣款
 */
public class UnstandardRecudeInfoPresenter extends BasePresenter implements DataCallbacks.UnstandardRecudeInfoLoader<UnstandardRecudeInfoRsBean.DataBean> {


    public UnstandardRecudeInfoPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadUnstandardRecudeInfo(Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<UnstandardRecudeInfoRsBean.DataBean> callback) {
        if (this.view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // A null callback is caught here despite @NonNull, since that annotation has no effect at
        // runtime.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Because params accumulates across calls, reusing this presenter keeps filters from
        // earlier requests unless the caller overwrites their keys.
        this.params.putAll(params);


        this.view.showLoading();

        getApi2().reqUnstandardRecudeInfo(this.params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<UnstandardRecudeInfoRsBean.DataBean>(this.requestTag) {

                    @Override
                    public void onSuccess(String msg, int code, UnstandardRecudeInfoRsBean.DataBean data, int dataSize) {
                        callback.onSuccess(msg, code, data, dataSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorMsg) {
                        // onFailure is renamed to the callback's onError with the same three
                        // values.
                        callback.onError(msg, code, errorMsg);
                    }
                });

    }

}
