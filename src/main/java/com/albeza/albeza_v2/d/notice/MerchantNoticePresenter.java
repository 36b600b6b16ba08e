/*
 * Loads the merchant notice into MerchantNoticeRsBean and passes it to a SimpleCallback, showing
 * the view's loading indicator while the request runs. The caller's map is merged into the
 * inherited params, and reqGetMerchantNotice sends that merged map. A DataObserver delivers either
 * the decoded bean or a message code. Each branch hides the indicator before notifying the
 * callback.
 */
package com.albeza.albeza_v2.d.notice;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks.MapValueCallback189;

import java.util.Map;

public class MerchantNoticePresenter extends BasePresenter implements MapValueCallback189<MerchantNoticeRsBean> {

    public MerchantNoticePresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void getMerchantNotice(Map<String, Object> params, SimpleCallback<MerchantNoticeRsBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The indicator is shown only after both checks pass, and both observer branches hide it
        // again.
        this.view.showLoading();
        // The caller's values replace existing keys and all other keys are kept, since nothing
        // here clears the map.
        this.params.putAll(params);
        getApi2().reqGetMerchantNotice(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new DataObserver<MerchantNoticeRsBean>(this.requestTag) {
                    @Override
                    public void onData(String message,MerchantNoticeRsBean merchantNoticeRsBean) {
                        MerchantNoticePresenter.this.view.hideLoading();
                        resultCallBack.onSuccess(message, merchantNoticeRsBean);
                    }

                    // onError gets the message code first, then the message.
                    @Override
                    public void onMessage(String msgCode, String message) {
                        MerchantNoticePresenter.this.view.hideLoading();
                        resultCallBack.onError(msgCode, message);
                    }

                });
    }

}
