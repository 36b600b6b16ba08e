/*
 * Loads one page of terminals for the filters in the caller's map and returns a list of DataBean
 * through a PagedDataCallback typed on that list. The map is merged into the inherited params,
 * loading is shown, and pageNo, pageSize and the merged params go to reqTerminalList. Both
 * observer callbacks hide loading and then pass the outcome on unchanged.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Des: 终端列表
 */

public class TerminalListPresenter extends BasePresenter implements DataCallbacks.TerminalListModel<List<TerminalListRsBean.DataBean>> {

    public TerminalListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadTerminalList(int pageNo, int pageSize, Map<String, Object> map, @NonNull ResultCallbacks.PagedDataCallback<List<TerminalListRsBean.DataBean>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys in map replace equal keys in params, and a null map throws NullPointerException
        // before loading is shown.
        params.putAll(map);
        view.showLoading();
        getApi2().reqTerminalList(pageNo, pageSize, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<TerminalListRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code,  List<TerminalListRsBean.DataBean> data, int waitMills) {
                        view.hideLoading();
                        // An empty list is still reported through onSuccess, so the caller must
                        // decide whether an empty page means the end of the list.
                        resultCallback.onSuccess(tag,code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hides loading and reports tag, code and message through onError,
                        // mirroring the success branch.
                        view.hideLoading();
                        resultCallback.onError(tag,code, message);
                    }
                });
    }
}
