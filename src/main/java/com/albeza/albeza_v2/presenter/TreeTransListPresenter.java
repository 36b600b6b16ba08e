/*
 * Requests one page of tree transaction entries and returns them as a list of DataBean through a
 * paged callback. After both null checks it shows loading and calls reqTreeTransList with the page
 * number, page size and filter map as given. The reply goes through the scheduler,
 * HttpErrorFunction and auto-dispose steps before loading is cleared and the callback is invoked.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class TreeTransListPresenter extends BasePresenter implements DataCallbacks.TreeTransListRequest<List<TreeTransListRsBean.DataBean>> {

    public TreeTransListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestTreeTransList(int pageNo,int pageSize,Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<List<TreeTransListRsBean.DataBean>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Shown after validation so that a thrown IllegalStateException never leaves the indicator
        // stuck on.
        view.showLoading();

        // view.bindAutoDispose() ties the subscription to the view's scope, so a disposed
        // subscription delivers neither callback branch.
        getApi2().reqTreeTransList(pageNo,pageSize,map).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<List<TreeTransListRsBean.DataBean>>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, List<TreeTransListRsBean.DataBean> result, int totalPage) {
                // Result list and totalPage are forwarded unchanged once loading is hidden.
                TreeTransListPresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                TreeTransListPresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
