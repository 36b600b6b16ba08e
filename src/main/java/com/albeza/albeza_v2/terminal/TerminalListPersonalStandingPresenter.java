/*
 * Loads one slice of a terminal list, bounded by firstResult and maxResult, and reports it to a
 * PagedDataCallback. terminalListPersonalStanding rejects a null view or callback, merges the
 * caller's filters into the inherited params map, and shows loading. It then sends the request
 * through getApi2(). The observer, tagged with mRequestTag, hides loading in each branch before
 * passing the list, its size and resultCode, or the error details, to the caller.
 */
package com.albeza.albeza_v2.terminal;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalListPersonalStandingPresenter extends BasePresenter implements DataCallbacks.TerminalListPersonalStandingLoader<List<TerminalListPersonalStandingRsBean.DataBean>> {
    public TerminalListPersonalStandingPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void terminalListPersonalStanding(int firstResult, int maxResult, Map<String, Object> mParams, @NonNull ResultCallbacks.PagedDataCallback<List<TerminalListPersonalStandingRsBean.DataBean>> resultCallBack) {

        // Validation runs before showLoading, so an exception here never leaves the view stuck in
        // its loading state.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Keys the caller supplies overwrite the same keys in the inherited params map, and that
        // map is what the request carries.
        params.putAll(mParams);

        // Each observer branch below contains the matching hideLoading.
        mView.showLoading();

        // The offset and the limit go to the API as received.
        getApi2().reqTerminalListPersonStandarding(firstResult, maxResult, params) //网络请求
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<TerminalListPersonalStandingRsBean.DataBean>>(mRequestTag) {
                    @Override
                    public void onSuccess(String successMsg, int resultCode, List<TerminalListPersonalStandingRsBean.DataBean> data, int dataSize) {
                        // Loading is hidden first; the callback then gets the message, resultCode,
                        // the list and dataSize.
                        mView.hideLoading();
                        resultCallBack.onSuccess(successMsg, resultCode, data, dataSize);
                    }

                    @Override
                    public void onFailure(String errorMsg, int resultCode, String statusCode) {
                        // The failure branch clears loading as well and forwards errorMsg,
                        // resultCode and statusCode.
                        mView.hideLoading();
                        resultCallBack.onError(errorMsg, resultCode, statusCode);
                    }
                });
    }
}
