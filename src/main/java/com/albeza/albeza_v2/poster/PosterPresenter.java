/*
 * Loads poster data as a ShowBill.DataBean and returns it through a SimpleCallback. The caller's
 * map is merged into the inherited params map, which selectPoster then receives. The observer's
 * success and failure are reduced to tag plus data or tag plus text, so code and message are
 * dropped. No loading indicator is shown.
 */
package com.albeza.albeza_v2.poster;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

public class PosterPresenter extends BasePresenter implements DataCallbacks.PosterRequest<ShowBill.DataBean> {

    public PosterPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestPoster(Map<String, Object> params, SimpleCallback<ShowBill.DataBean> resultCallBack) {
        // bindAutoDispose requires the view, so a null view ends the request early.
        if (mView == null) {
            throw new IllegalStateException("=== selectPoster mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll replaces values for keys that already exist and keeps all other entries already
        // held in params.
        this.params.putAll(params);

        getApi2().selectPoster(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<ShowBill.DataBean>() {

                    @Override
                    public void onSuccess(String tag, int code, ShowBill.DataBean data, int message) {
                        // Only tag and data reach the caller; code and message are discarded.
                        resultCallBack.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        resultCallBack.onError(tag, msg);
                    }
                });
    }
}
