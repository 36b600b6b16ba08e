/*
 * Requests one page of model descriptions and reports it to a paged callback. After the view and
 * callback checks it merges the caller's map into the inherited params map. It sends page,
 * pageIndex and that merged map to getApi2().reqModelDescListData. The response goes through the
 * shared transformer, the HttpErrorFunction fallback and the view's converter, then to a
 * LoggingResultObserver whose overrides hide loading and forward the outcome.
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
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class ModelDescListPresenter extends BasePresenter implements DataCallbacks.IntListCallback126<List<ModelDescListRsBean.DataBean>> {

    public ModelDescListPresenter(MvpView mView) {
        super(mView);
    }


    @Override
    public void loadModelDescList(int page, int pageIndex, Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<List<ModelDescListRsBean.DataBean>> resultCallBack) {
        // Fails with IllegalStateException at once when the view is missing, before showLoading is
        // reached.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // this.params is merged and then sent, so any key present from an earlier call on the same
        // presenter goes out again unless the new map replaces it; a duplicate key takes the new
        // value.
        this.params.putAll(params);
        view.showLoading();
        getApi2().reqModelDescListData(page, pageIndex, this.params)
                .compose(SchedulerTransformers.<NewBaseRespBean<List<ModelDescListRsBean.DataBean>>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<List<ModelDescListRsBean.DataBean>>>())
                .as(view.<NewBaseRespBean<List<ModelDescListRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ModelDescListRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, List<ModelDescListRsBean.DataBean> result, int totalPage) {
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
