/*
 * Requests a page of profit details for a view and hands one DataBean to a paged callback.
 * requestProfitDetails validates its view and callback, shows loading, and passes page, pageMax
 * and the caller's params directly to getApi2().reqProfitDetailsData. The observer hides loading
 * on success or failure before forwarding the outcome.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class ProfitDetailsPresenter extends BasePresenter implements DataCallbacks.ProfitDetailsRequest<ProfitDetailsDataRsBean.DataBean> {

    public ProfitDetailsPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestProfitDetails(int page, int pageMax, Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<ProfitDetailsDataRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();
        // Unlike the presenters that merge into mParams, this call sends the caller's map as
        // given, so the inherited mParams neither contributes keys nor is changed.
        getApi2().reqProfitDetailsData(page, pageMax,  params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<ProfitDetailsDataRsBean.DataBean>(mRequestTag) {
                    // The DataBean arrives with a total count, which goes to the callback
                    // unchanged along with tag and code.
                    @Override
                    public void onSuccess(String tag, int code, ProfitDetailsDataRsBean.DataBean data, int total) {
                        mView.hideLoading();

                        callback.onSuccess(tag, code, data, total);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        mView.hideLoading();

                        callback.onError(tag, code, message);
                    }
                });
    }

}
