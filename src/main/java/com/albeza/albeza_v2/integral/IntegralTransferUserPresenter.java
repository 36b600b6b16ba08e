/*
 * Lists the users available as integral transfer targets, one page at a time, filtered by a query
 * map. The request method checks the view and the callback, shows loading, and calls
 * reqIntegralListTransferToUserInfo with pageNo, pageSize and the caller's map object; the
 * inherited params map is not sent. A page of user records goes to the PagedDataCallback on
 * success, and tag, code and text go to it on failure.
 */
package com.albeza.albeza_v2.integral;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.List;
import java.util.Map;

public class IntegralTransferUserPresenter extends BasePresenter implements
        DataCallbacks.IntegralTransferUserRequest <List<ListTransferToUserInfoRsBean.DataBean>>{

    public IntegralTransferUserPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestIntegralTransferUsers(int pageNo, int pageSize, Map<String, Object> queryMap, @NonNull PagedDataCallback<List<ListTransferToUserInfoRsBean.DataBean>> callback) {
        // Both showLoading and bindAutoDispose dereference the view, so a null view is rejected
        // first.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // Because @NonNull does not stop null at runtime, this explicit check keeps the observer
        // from calling a null callback.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // the map is merged into itself and sent as given
        queryMap.putAll(queryMap);
        // A null queryMap already fails with a NullPointerException on the putAll above, so
        // loading starts only for a non-null map.
        mView.showLoading();

        // pageNo and pageSize are sent as given. For example, pageNo 1 with pageSize 20 goes out
        // as 1 and 20, and no bounds are checked here.
        getApi2().reqIntegralListTransferToUserInfo(pageNo, pageSize, queryMap)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ListTransferToUserInfoRsBean.DataBean>>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferToUserInfoRsBean.DataBean> data, int message) {
                        // The list is handed over as delivered, so an empty page reaches the
                        // caller unchanged.
                        callback.onSuccess(tag, code, data, message);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Failure keeps the numeric code, so the caller can tell kinds of error
                        // apart by code as well as by text.
                        callback.onError(tag, code, msg);
                    }
                });
    }


}
