/*
 * Loads the detail record of one terminal and passes it to a DataIntCallback. showTerminalDetail
 * rejects a null view or callback, then sends the caller's map through getApi2(). It subscribes an
 * observer tagged with mRequestTag and maps its two outcomes onto the callback's onSuccess and
 * onError.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class ShowTerminalDetailPresenter extends BasePresenter implements DataCallbacks.ShowTerminalDetailLoader<ShowTerminalDetailRsBean.DataBean> {
    public ShowTerminalDetailPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void showTerminalDetail(Map<String, Object> mParams, ResultCallbacks.DataIntCallback<ShowTerminalDetailRsBean.DataBean> resultCallBack) {
        // Validation comes first, so a call made without a view or a callback fails with
        // IllegalStateException before anything is sent.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        params.putAll(mParams);

        // The request is built from mParams itself, and the result type is a single DataBean
        // rather than a list.
        getApi2().reqShowTerminalDetail(mParams) //网络请求
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())//异常处理
                .as(mView.bindAutoDispose())//和View绑定，在相应生命周期时解绑
                .subscribe(new LoggingResultObserver<ShowTerminalDetailRsBean.DataBean>(mRequestTag) { //封装处理结果回调
                    @Override
                    public void onSuccess(String successMsg, int resultCode, ShowTerminalDetailRsBean.DataBean data, int dataSize) {
                        resultCallBack.onSuccess(successMsg, data, dataSize);
                    }

                    @Override
                    public void onFailure(String errorMsg, int resultCode, String statusCode) {
                        // Failure is reported with the message and the status string only,
                        // matching the two-argument onError of DataIntCallback.
                        resultCallBack.onError(errorMsg, statusCode);
                    }
                });
    }
}
