/*
 * Fetches the banner advert list and passes it to a simple callback that receives only a message
 * and the list. The request sends whatever the inherited params map holds at call time, and this
 * method adds nothing to it. The view must be attached, because it shows the loading state and
 * binds the subscription. The request tag given to the constructor reaches the observer through
 * requestTag.
 */
package com.albeza.albeza_v2.home;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks.BannerListCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.List;

public class BannerPresenter extends BasePresenter implements BannerListCallback<List<ListAdverInfoRsBean.DataBean>> {
    public BannerPresenter(String requestTag, MvpView mView) {
        super(requestTag, mView);
    }

    @Override
    public void loadBanners(@NonNull final SimpleCallback<List<ListAdverInfoRsBean.DataBean>> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Loading is shown only after both checks pass, so a rejected call leaves the view
        // unchanged.
        mView.showLoading();
        getApi2().reqfindBannerList(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ListAdverInfoRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String message, int code, List<ListAdverInfoRsBean.DataBean> list, int page) {
                        // The code and the page value from the observer are dropped, and only the
                        // message and the list reach the caller.
                        resultCallBack.onSuccess(message, list);
                    }

                    @Override
                    public void onFailure(String message, int code, String memo) {
                        // The numeric code is dropped here too, and the caller sees just the
                        // message and memo strings.
                        resultCallBack.onError(message, memo);
                    }
                });
    }
}
