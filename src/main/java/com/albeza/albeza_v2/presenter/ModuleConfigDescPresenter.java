/*
 * Fetches the configuration description entries for one module code and hands them to a paged
 * callback. One constructor takes just the view; the other also passes a request tag to the base
 * class. The method checks the view and callback, shows loading, and sends moduleCode with the
 * inherited params map through getApi2(). The response is routed through the shared transformer,
 * HttpErrorFunction fallback and view converter to a LoggingResultObserver.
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
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

public class ModuleConfigDescPresenter extends BasePresenter implements DataCallbacks.StringListCallback144<List<AppCustomConfigDescRsBean.DataBean>> {

    public ModuleConfigDescPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * The tag is passed to the base constructor. The observer below is built from the inherited
     * requestTag, and the tag it receives is forwarded to the callback unchanged.
     */
    public ModuleConfigDescPresenter(String requestTag, MvpView mView) {
        super(requestTag, mView);
    }

    @Override
    public void loadModuleConfigDesc(String moduleCode, @NonNull final ResultCallbacks.PagedDataCallback<List<AppCustomConfigDescRsBean.DataBean>> resultCallBack) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        // moduleCode is passed as is; this method neither checks it nor adds to the inherited
        // params map.
        getApi2().reqListModuleConfigDescData(moduleCode, params)
                .compose(SchedulerTransformers.<NewBaseRespBean<List<AppCustomConfigDescRsBean.DataBean>>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<List<AppCustomConfigDescRsBean.DataBean>>>())
                .as(view.<NewBaseRespBean<List<AppCustomConfigDescRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<AppCustomConfigDescRsBean.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, List<AppCustomConfigDescRsBean.DataBean> result, int totalPage) {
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
