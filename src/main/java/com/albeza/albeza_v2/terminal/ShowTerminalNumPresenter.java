/*
 * Fetches terminal-count data for one string key and passes it to a DataIntCallback. Unlike the
 * map-based presenters, showTerminalNum takes a single String. It sends that String together with
 * the inherited params map and does not add anything to that map. The chain is bound to the view
 * and reports through an observer tagged with mRequestTag.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class ShowTerminalNumPresenter extends BasePresenter implements DataCallbacks.ShowTerminalNumLoader<ShowTerminalNumRsBean.DataBean> {

    public ShowTerminalNumPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void showTerminalNum(String param, ResultCallbacks.DataIntCallback<ShowTerminalNumRsBean.DataBean> resultCallBack) {
        // The view is needed later for bindAutoDispose, so it is checked before the request is
        // created.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // param goes as its own argument beside the inherited params map, which holds whatever
        // entries it already had when this method is called.
        getApi2().reqShowterminalnum(param, params) //网络请求
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<ShowTerminalNumRsBean.DataBean>(mRequestTag) {
                    @Override
                    public void onSuccess(String successMsg, int resultCode, ShowTerminalNumRsBean.DataBean data, int dataSize) {
                        resultCallBack.onSuccess(successMsg, data, dataSize);
                    }

                    @Override
                    public void onFailure(String errorMsg, int resultCode, String statusCode) {
                        // errorMsg and statusCode are passed on, and resultCode is not.
                        resultCallBack.onError(errorMsg, statusCode);
                    }
                });
    }
}
