/*
 * Loads an area list as a ListNposAddressInfo and reports it, or the failure, to a SimpleCallback.
 * No view is held, so the request takes no caller parameters and skips the auto-dispose binding.
 * Only the scheduler transformer and HttpErrorFunction sit before the DataObserver.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

public class MerchantAreaListPresenter extends BasePresenter implements DataCallbacks.MerchantAreaListRequest<ListNposAddressInfo> {

    /**
     * Only the isSign flag goes to BasePresenter. No view is given, which is why the request
     * method has no view check or lifecycle binding.
     */
    public MerchantAreaListPresenter(boolean isSign){
        super(isSign);
    }

    @Override
    public void queryMerchantAreaList(final ResultCallbacks.SimpleCallback<ListNposAddressInfo> resultCallBack) {
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");

        // The inherited params are sent as BasePresenter holds them, and the subscription is not
        // tied to any view's lifecycle.
        getApi2().reqMerchantAreaList(this.params)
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
