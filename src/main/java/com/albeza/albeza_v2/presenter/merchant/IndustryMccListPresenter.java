/*
 * Loads an IndustryMccGetListRsBean for the caller's parameters and reports it, or the failure, to
 * a SimpleCallback. After the checks, it tells the view to show loading and then starts the
 * request. The reply passes the singleIoMain transformer, HttpErrorFunction and the view's
 * auto-dispose binding before a DataObserver forwards it.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class IndustryMccListPresenter extends BasePresenter implements DataCallbacks.IndustryMccListRequest<IndustryMccGetListRsBean> {
    public IndustryMccListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void queryIndustryMccList(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<IndustryMccGetListRsBean> resultCallBack) {
        if (mView == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        this.params.putAll(params);
        // Loading is shown only after both checks pass, so a rejected call never shows it.
        mView.showLoading();
        // The caller's own map is sent here, not the merged this.params, so entries that exist
        // only in this.params are not part of this request.
        getApi2().reqIndustryMccGetList(params)
                .compose(SchedulerTransformers.<IndustryMccGetListRsBean>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<IndustryMccGetListRsBean>())
                .as(mView.<IndustryMccGetListRsBean>bindAutoDispose())
                .subscribe(new DataObserver<IndustryMccGetListRsBean>(requestTag) {
                    @Override
                    public void onData(String msg, IndustryMccGetListRsBean data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
