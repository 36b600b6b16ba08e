/*
 * Sends the caller's parameters to a check endpoint and passes the BaseInfoCheckInfo reply, or the
 * failure, to a SimpleCallback. The map is merged into the inherited params before sending. The
 * single response runs through the singleIoMain transformer, HttpErrorFunction and the view's
 * auto-dispose binding, then reaches a DataObserver.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 基本信息检测
 */
public class BaseInfoCheckPresenter extends BasePresenter implements DataCallbacks.BaseInfoCheckRequest<BaseInfoCheckInfo> {
    /**
     * The view given here is the one the request method later checks and binds the subscription
     * to.
     */
    public BaseInfoCheckPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void checkBaseInfo(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<BaseInfoCheckInfo> resultCallBack) {
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        this.params.putAll(params);
        // What goes out is the merged params, so entries already held in the inherited map are
        // sent along with the caller's values.
        getApi2().reqMerchantBaseInfoCheck(this.params)
                .compose(SchedulerTransformers.<BaseInfoCheckInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<BaseInfoCheckInfo>())
                .as(mView.<BaseInfoCheckInfo>bindAutoDispose())
                .subscribe(new DataObserver<BaseInfoCheckInfo>(requestTag) {
                    @Override
                    public void onData(String msg, BaseInfoCheckInfo data) {
                        // DataObserver hands over the decoded BaseInfoCheckInfo with its message,
                        // and both are passed on unchanged.
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
