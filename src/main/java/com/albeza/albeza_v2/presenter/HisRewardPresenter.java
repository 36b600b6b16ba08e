/*
 * Loads one page of historical reward entries and passes the result or failure to a paged
 * callback. After checking the view and callback it shows loading and sends page, pageSize and the
 * inherited params map to getApi2(). The response runs through the same transformer,
 * HttpErrorFunction fallback and view converter chain as the other presenters here. The
 * LoggingResultObserver, built with the inherited requestTag, calls one of two overrides, and both
 * hide loading before forwarding.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.bean.NewBaseRespBean;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

public class HisRewardPresenter extends BasePresenter implements DataCallbacks.IntListCallback127<List<HisRewardRsBean.DataBean>> {
    public HisRewardPresenter(MvpView mView) {
        super(mView);
    }


    @Override
    public void loadHisReward(int page, int pageSize, @NonNull final ResultCallbacks.PagedDataCallback<List<HisRewardRsBean.DataBean>> resultCallBack) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        // @NonNull is not enforced at run time, so this check stops a null callback before the
        // request starts.
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        // This method adds nothing to the inherited params map, so the request carries whatever
        // that map already holds alongside page and pageSize.
        getApi2().reqhisRewardData(page, pageSize, params)
                .compose(SchedulerTransformers.<NewBaseRespBean<List<HisRewardRsBean.DataBean>>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<List<HisRewardRsBean.DataBean>>>())
                .as(view.<NewBaseRespBean<List<HisRewardRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<HisRewardRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, List<HisRewardRsBean.DataBean> result, int totalPage) {
                        view.hideLoading();
                        resultCallBack.onSuccess(requestTag, code, result, totalPage);
                    }

                    @Override
                    public void onFailure(String requestTag, int responseCode, String errMsg) {
                        view.hideLoading();
                        resultCallBack.onError(requestTag, responseCode, errMsg);
                    }
                });
    }
}
