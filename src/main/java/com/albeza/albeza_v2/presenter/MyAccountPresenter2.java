/*
 * Loads account data for a view and passes it to a paged callback. The method takes no request
 * arguments. After checking the view and callback it shows loading and sends only the inherited
 * params map through getApi2().reqMyAccounData. The shared transformer, HttpErrorFunction fallback
 * and view converter follow, and a LoggingResultObserver forwards either outcome after hiding
 * loading.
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
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class MyAccountPresenter2 extends BasePresenter implements DataCallbacks.ParamlessDataCallback<MyAccountRsBean.DataBean> {
    public MyAccountPresenter2(MvpView mView) {
        super(mView);
    }


    @Override
    public void loadMyAccount(@NonNull final ResultCallbacks.PagedDataCallback<MyAccountRsBean.DataBean> resultCallBack) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        // Whatever the inherited params map holds at call time is what the request carries; this
        // method does not add to it.
        getApi2().reqMyAccounData(params)
                .compose(SchedulerTransformers.<NewBaseRespBean<MyAccountRsBean.DataBean>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<MyAccountRsBean.DataBean>>())
                .as(view.<NewBaseRespBean<MyAccountRsBean.DataBean>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<MyAccountRsBean.DataBean>(requestTag) {
                    // The second argument is the response code, named response here, and is passed
                    // unchanged into the callback's code position.
                    public void onSuccess(String requestTag, int response, MyAccountRsBean.DataBean result, int totalPage) {
                        view.hideLoading();
                        resultCallBack.onSuccess(requestTag, response, result, totalPage);
                    }

                    @Override
                    public void onFailure(String requestTag, int responseCode, String errMsg) {
                        view.hideLoading();
                        resultCallBack.onError(requestTag, responseCode, errMsg);
                    }
                });
    }
}
