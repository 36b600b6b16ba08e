/*
 * Loads a list of hardware type records from reqCommonHardwareTypeList and hands the whole list to
 * a PagedDataCallback together with the message, code and total size. Before sending, it puts the
 * view into its loading state. Failures arrive at the callback with their message, code and cause.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class CommonHardwareTypeListModel extends BasePresenter implements ModelInterfaces.CommonHardwareTypeListLoader<List<ComHardwareTypeListRsBean.DataBean>> {

    public CommonHardwareTypeListModel(MvpView mView) {
        super(mView);
    }
    @Override
    public void loadCommonHardwareTypeList(Map<String, Object> params,  @NonNull final DataCallbacks.PagedDataCallback<List<ComHardwareTypeListRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(params);
        // showLoading is called only after both guards pass, so a call rejected by a null view or
        // a null callback never switches the view into its loading state.
        mView.showLoading();
        // The request uses params directly. mParams is not merged into or read here.
        getApi2().reqCommonHardwareTypeList(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ComHardwareTypeListRsBean.DataBean>>(mRequestTag) {
                    @Override
                    public void onSuccess(String msg, int code, List<ComHardwareTypeListRsBean.DataBean> postInfo, int totalSize) {
                        // The list is handed over as a single value. totalSize comes from the
                        // observer, not from the list's own size.
                        callback.onSuccess(msg, code, postInfo, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // The code is passed along with the message and errorCaused on failure.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
