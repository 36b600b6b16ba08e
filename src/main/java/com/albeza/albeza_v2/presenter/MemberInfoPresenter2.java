/*
 * Loads one member-info record and delivers it to a paged callback. The method validates the view
 * and callback, merges the caller's map into the inherited params map and sends that merged map
 * through getApi2(). It then applies the shared transformer, HttpErrorFunction fallback and view
 * converter. On either outcome the LoggingResultObserver hides the view's loading state and calls
 * onSuccess or onError on the callback with the request tag and code it was given.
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
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class MemberInfoPresenter2 extends BasePresenter implements DataCallbacks.MapListCallback135<MemberInfoRsBean.DataBean>{
    public MemberInfoPresenter2(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMemberInfo(Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<MemberInfoRsBean.DataBean> resultCallBack) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // Because the merged map is sent, a key given on an earlier call still goes out on a later
        // one unless the new map overrides it, since this class never clears the map.
        this.params.putAll(params);
        view.showLoading();
        getApi2().reqMemberInfoData(this.params)
                .compose(SchedulerTransformers.<NewBaseRespBean<MemberInfoRsBean.DataBean>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<MemberInfoRsBean.DataBean>>())
                .as(view.<NewBaseRespBean<MemberInfoRsBean.DataBean>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<MemberInfoRsBean.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, MemberInfoRsBean.DataBean result, int totalPage) {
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
