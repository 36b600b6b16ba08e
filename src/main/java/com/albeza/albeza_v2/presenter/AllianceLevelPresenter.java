/*
 * Fetches the alliance level list for a view and passes the outcome to a paged callback.
 * requestAllianceLevelList checks its view and callback, then shows the view's loading state. It
 * sends the inherited mParams map through getApi2().reqallianceLevelList and subscribes an
 * observer whose success and failure paths each hide loading before notifying the callback.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

public class AllianceLevelPresenter extends BasePresenter implements DataCallbacks.AllianceLevelListRequest<List<AllianceLeveListRsBean.DataBean>> {

    public AllianceLevelPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestAllianceLevelList(@NonNull final ResultCallbacks.PagedDataCallback<List<AllianceLeveListRsBean.DataBean>> callback) {
        // Both checks run before showLoading or the request, so a missing view or callback throws
        // IllegalStateException and leaves the view untouched.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();

        // No caller input is merged here, so the request carries exactly the keys already held in
        // the inherited mParams. Errors are handed to HttpErrorFunction for a replacement source,
        // and the subscription is bound through the view's bindAutoDispose converter.
        getApi2().reqallianceLevelList(mParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<AllianceLeveListRsBean.DataBean>>(mRequestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<AllianceLeveListRsBean.DataBean> data, int total) {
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
