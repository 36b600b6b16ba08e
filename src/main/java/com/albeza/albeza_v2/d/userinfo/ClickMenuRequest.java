/*
 * Sends a menu-click request and returns the typed response to a caller-supplied callback.
 * clickMenu checks that the view and the callback exist and merges every caller entry into the
 * inherited params map. It then calls reqClickMenu through getApi2 and subscribes through the
 * view's bindAutoDispose. Both outcomes go straight to the callback without any extra parsing.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * @desc 点击菜单
 */
public class ClickMenuRequest extends BasePresenter implements DataCallbacks.MapValueCallback168<ClickMenuRsBean> {
    public ClickMenuRequest(MvpView mView) {
        super(mView);
    }
    @Override
    public void clickMenu(Map<String, Object> requestParams, final ResultCallbacks.SimpleCallback<ClickMenuRsBean> resultCallBack) {
        // The view is checked first because its bindAutoDispose is needed further down the chain,
        // and the callback is checked because both observer methods call it.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll copies every entry and overwrites any key params already holds; per the Map
        // contract a null requestParams throws NullPointerException.
        params.putAll(requestParams);
        getApi2()
                .reqClickMenu(params)
                .compose(SchedulerTransformers.<ClickMenuRsBean>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ClickMenuRsBean>())
                .as(mView.<ClickMenuRsBean>bindAutoDispose())
                .subscribe(new DataObserver<ClickMenuRsBean>("") {
                    // The response already arrives typed as ClickMenuRsBean, so no Gson step is
                    // needed here.
                    @Override
                    public void onData(String userTag, ClickMenuRsBean clickMenuRsBean) {
                        resultCallBack.onSuccess(userTag, clickMenuRsBean);
                    }
                    @Override
                    public void onMessage(String userTag, String message) {
                        resultCallBack.onError(userTag, message);
                    }
                });
    }
}
