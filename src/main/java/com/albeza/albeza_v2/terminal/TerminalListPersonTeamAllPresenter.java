/*
 * Loads one slice of a team terminal list and also reports the overall total, through a
 * ResultWithExtraCallback. terminalListPersonTeamAll merges the caller's filters into the
 * inherited params map and shows loading. It then sends firstResult, maxResult and that map
 * through getApi2(). Unlike the other list presenters, it subscribes a plain ResultObserver, which
 * hands over the whole Result, so both getTotal and getData can be read. A null Result on the
 * success path is sent to onError instead.
 */
package com.albeza.albeza_v2.terminal;

import android.support.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.http.observer.ResultObserver;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalListPersonTeamAllPresenter extends BasePresenter implements DataCallbacks.TerminalListPersonTeamAllLoader<List<TerminalListPersonTeamAllRsBean.DataBean>> {
    public TerminalListPersonTeamAllPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void terminalListPersonTeamAll(int firstResult, int maxResult, Map<String, Object> mParams, @NonNull ResultCallbacks.ResultWithExtraCallback<List<TerminalListPersonTeamAllRsBean.DataBean>> resultCallBack) {
        // Both preconditions are checked before the params map is changed or loading is shown.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Matching keys in the inherited params map take the caller's values, and that map is what
        // the request sends.
        params.putAll(mParams);

        // Every later exit path calls hideLoading, including the null-Result branch.
        mView.showLoading();

        // firstResult and maxResult are passed through as given.
        getApi2().reqTerminalListPersonTeamAll(firstResult, maxResult, params) //网络请求
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<List<TerminalListPersonTeamAllRsBean.DataBean>>() {
                    @Override
                    public void onSuccess(String successMsg, int resultCode, String statusCode, Result<List<TerminalListPersonTeamAllRsBean.DataBean>> resultBean, int dataSize) {
                        mView.hideLoading();
                        // The total is read only when a Result exists. Without one, the success
                        // branch reports an error so that the caller never gets a null wrapper.
                        if (resultBean != null) {
                            int total = resultBean.getTotal();
                            List<TerminalListPersonTeamAllRsBean.DataBean> data = resultBean.getData();
                            // total goes to the caller as the extra argument next to this slice's
                            // data and dataSize, so the caller can compare the two.
                            resultCallBack.onSuccess(successMsg, resultCode, data, dataSize, total);
                        } else {
                            // Here successMsg serves as the error text, because no separate error
                            // message exists on this path.
                            resultCallBack.onError(successMsg, resultCode, statusCode);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int resultCode, String statusCode, Result<List<TerminalListPersonTeamAllRsBean.DataBean>> result, int dataSize) {
                        // The failure path also receives the Result and dataSize, but only the
                        // message, resultCode and statusCode are passed on.
                        mView.hideLoading();
                        resultCallBack.onError(errorMsg, resultCode, statusCode);
                    }
                });
    }
}
