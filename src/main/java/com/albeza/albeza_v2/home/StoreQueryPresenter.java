/*
 * Queries a store index using values from the caller's map merged into the inherited params, and
 * returns one StoreQueryIndexInfo through a simple callback. No loading state is shown. The
 * request runs through the shared scheduler transformer, the HTTP error mapping and the view's
 * lifecycle binding before a DataObserver forwards the result or the message.
 */
package com.albeza.albeza_v2.home;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.callback.DataCallbacks.StoreQueryIndexCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

public class StoreQueryPresenter extends BasePresenter implements StoreQueryIndexCallback<StoreQueryIndexInfo> {
    public StoreQueryPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void queryStoreIndex(Map<String, Object> map, final SimpleCallback<StoreQueryIndexInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // After this merge, params is sent in full, so it carries both these keys and any it
        // already held.
        params.putAll(map);
        getApi2().reqStoreQueryIndex(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<StoreQueryIndexInfo>(requestTag) {
                    @Override
                    public void onData(String msg, StoreQueryIndexInfo list) {
                        resultCallBack.onSuccess(msg, list);
                    }
                    @Override
                    public void onMessage(String msg, String message) {
                        // Both strings go to onError in the order the observer supplies them.
                        resultCallBack.onError(msg, message);
                    }
                });
    }
}
