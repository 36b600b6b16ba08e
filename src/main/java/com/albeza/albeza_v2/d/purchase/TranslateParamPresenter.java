/*
 * Requests a parameter set from reqGetTranslateParam using only the inherited params map, then
 * passes the decoded DataBean to a SimpleCallback.
 */
package com.albeza.albeza_v2.d.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.presenter.Contracts.TranslateParamModel;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

/**
 * Description：获取平移参数
 */
public class TranslateParamPresenter extends BasePresenter
        implements TranslateParamModel<GetTranslateParamInfo.DataBean> {

    public TranslateParamPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadTranslateParam(SimpleCallback<GetTranslateParamInfo.DataBean> resultCallBack) {
        // The guards throw IllegalStateException before the request is built, so nothing is sent
        // when the view or the callback is missing.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No caller input is merged in, so the request depends entirely on what the inherited
        // params map holds at the time of the call.
        getApi2().reqGetTranslateParam(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<GetTranslateParamInfo.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, GetTranslateParamInfo.DataBean data, int currentPageIndex) {
                        // The code and page index supplied by the observer are dropped, and the
                        // caller gets only the message and the data.
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onFailure(String msg, int code, String error) {
                        // On failure the caller again gets only the message and the error text.
                        resultCallBack.onError(msg, error);
                    }
                });
    }
}
