/*
 * Loads one page of account profit detail rows and passes them to a paged callback. The presenter
 * first checks that a view and a callback exist. It then shows the view's loading state and sends
 * the request with the caller's tag, status and map. On either outcome it hides loading before
 * forwarding the result: on success the code and status pass through unchanged, and on failure the
 * code goes along with a message.
 */
package com.albeza.albeza_v2.presenter.account;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 账户收益明细
 */
public class AccountProfitDetailPresenter extends BasePresenter
        implements DataCallbacks.AccountProfitDetailLoader<List<AccountProfitDetailRsBean.DataBean>> {

    public AccountProfitDetailPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadAccountProfitDetail(int tag, int status, Map<String, Object> map,
                                        @NonNull final ResultCallbacks.PagedDataCallback<List<AccountProfitDetailRsBean.DataBean>> callback) {
        // Both checks run before showLoading, so a missing view or callback fails fast without
        // leaving a loading state on screen. The callback check still matters despite the NonNull
        // annotation, which is not enforced at runtime.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // The caller's map is sent as given rather than merged into the inherited params map.
        // Errors raised by the request go to HttpErrorFunction, whose returned source takes the
        // place of the failed one.
        getApi2().reqAccountProfitDetailData(tag, status, map).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<AccountProfitDetailRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<AccountProfitDetailRsBean.DataBean> data, int status) {
                        // hideLoading runs in both handlers, so the loading state set above ends
                        // whichever way the request completes.
                        view.hideLoading();
                        callback.onSuccess(tag, code, data, status);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        callback.onError(tag, code, msg);
                    }
                });
    }
}
