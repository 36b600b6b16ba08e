/*
 * Requests the hardware type list. loadHardwareTypeList guards against a missing view or callback,
 * folds the caller's params into the presenter's shared map, shows loading, then calls
 * getApi2().reqHardwareTypeList with that map; no page arguments are sent, and the returned list
 * is passed with its size to the callback.
 */
package com.albeza.albeza_v2.reward;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 机具类型
 */
public class HardwareTypeListPresenter extends BasePresenter implements DataCallbacks.HardwareTypeListLoader<List<HardwareTypeListRsBean.DataBean>> {


    public HardwareTypeListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadHardwareTypeList(Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<List<HardwareTypeListRsBean.DataBean>> callback) {
        if (this.view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // The explicit check is needed because @NonNull only informs tools; a null callback would
        // otherwise fail later, inside onSuccess or onFailure.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Keys already in the shared map from earlier calls stay in place, so a key not given
        // again keeps its old value and is sent.
        this.params.putAll(params);

        this.view.showLoading();

        getApi2().reqHardwareTypeList(this.params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<HardwareTypeListRsBean.DataBean>>(this.requestTag) {

                    @Override
                    public void onSuccess(String msg, int code, List<HardwareTypeListRsBean.DataBean> data, int dataSize) {
                        callback.onSuccess(msg, code, data, dataSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorMsg) {
                        callback.onError(msg, code, errorMsg);
                    }
                });
    }

}
