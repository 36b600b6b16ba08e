/*
 * Queries a merchant's name and related details, using values from the caller's map merged into
 * the shared params, and returns one MerYxMerNameAndOffInfo through a simple callback. Its flow
 * matches the click presenter. It requires an attached view for the lifecycle binding, shows no
 * loading, and forwards the data and the message outcomes unchanged.
 */
package com.albeza.albeza_v2.home;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.callback.DataCallbacks.MerYxMerNameAndOffCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

public class MerYxMerNameAndOffPresenter extends BasePresenter implements MerYxMerNameAndOffCallback<MerYxMerNameAndOffInfo> {

    public MerYxMerNameAndOffPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMerYxMerNameAndOff(Map<String, Object> map, final SimpleCallback<MerYxMerNameAndOffInfo> resultCallBack) {
        // The view is still required even without a loading display, because bindAutoDispose below
        // is called on it.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merged values persist in params after this call, because putAll only adds or replaces
        // entries.
        params.putAll(map);
        getApi2().reqMerYxMerNameAndOff(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<MerYxMerNameAndOffInfo>(requestTag) {
                    @Override
                    public void onData(String msg, MerYxMerNameAndOffInfo list) {
                        // The data object is handed over as received, and no null check is made
                        // here.
                        resultCallBack.onSuccess(msg, list);
                    }
                    @Override
                    public void onMessage(String msg, String message) {
                        resultCallBack.onError(msg, message);
                    }
                });
    }
}
