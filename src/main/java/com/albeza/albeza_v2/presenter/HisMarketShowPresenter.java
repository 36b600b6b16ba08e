/*
 * Requests a list of historical market-show entries for a view and reports the outcome to a
 * caller-supplied paged callback. The one method checks the view and the callback, merges the
 * caller's map into the inherited params map, and shows the view's loading state. It then
 * subscribes to a request built on getApi2() using the caller's own map. The chain applies a
 * scheduler transformer, replaces an upstream error with the source HttpErrorFunction returns, and
 * converts through the view's bindAutoDispose. It ends in a LoggingResultObserver whose two
 * overrides each hide the loading state and then forward to the callback.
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
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class HisMarketShowPresenter extends BasePresenter implements DataCallbacks.MapListCallback034<List<HisMarketShowListRsBean.DataBean>> {
    public HisMarketShowPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadHisMarketShowList(Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<List<HisMarketShowListRsBean.DataBean>> resultCallBack) {
        // Checked before any use of view, so a missing view fails at once with
        // IllegalStateException instead of a NullPointerException at showLoading.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        this.params.putAll(params);
        view.showLoading();
        getApi2().reqHisMarketShowListData(params)
                .compose(SchedulerTransformers.<NewBaseRespBean<List<HisMarketShowListRsBean.DataBean>>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<List<HisMarketShowListRsBean.DataBean>>>())
                .as(view.<NewBaseRespBean<List<HisMarketShowListRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<HisMarketShowListRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, List<HisMarketShowListRsBean.DataBean> result, int totalPage) {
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
