/*
 * Loads a ListNposAddressInfo from a second area-list endpoint and reports it, or the failure, to
 * a SimpleCallback. No view is held, so the request takes no caller parameters and only the
 * scheduler transformer and HttpErrorFunction sit before the DataObserver.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

public class RiskAreaListPresenter extends BasePresenter implements DataCallbacks.RiskAreaListRequest<ListNposAddressInfo> {
    /**
     * Only the isSign flag reaches BasePresenter. Without a view there is nothing to check or bind
     * to.
     */
    public RiskAreaListPresenter(boolean isSign) {
        super(isSign);
    }


    /**
     * 获取风控地址列表
     */
    @Override
    public void queryRiskAreaList(final ResultCallbacks.SimpleCallback<ListNposAddressInfo> resultCallBack) {
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");

        // The inherited params go out as they stand, and the subscription is not tied to any
        // view's lifecycle.
        getApi2().reqMerchantRiskAreaList(this.params)
                .compose(SchedulerTransformers.<ListNposAddressInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ListNposAddressInfo>())
                .subscribe(new DataObserver<ListNposAddressInfo>(requestTag) {
                    @Override
                    public void onData(String msg, ListNposAddressInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
