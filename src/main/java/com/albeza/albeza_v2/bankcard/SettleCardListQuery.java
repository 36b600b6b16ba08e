/*
 * Fetches the list of bound settlement cards. request sends the inherited params untouched through
 * getApi2().settleCardList and forwards the observer's card list or failure message to the
 * callback.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

/**
 * description：获取已绑定的结算卡列表
 */
public class SettleCardListQuery extends BasePresenter implements DataCallbacks.SettleCardListModel<List<BankCardInfo.DataBean>> {

    public SettleCardListQuery( String requestTag, MvpView view) {
        super( requestTag, view);
    }

    /**
     * Throws IllegalStateException for a null callback before any call; view is used unchecked in
     * bindAutoDispose, so it must be non-null.
     */
    @Override
    public void request(final ResultCallbacks.SimpleCallback<List<BankCardInfo.DataBean>> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().settleCardList(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<BankCardInfo.DataBean>>() {
                    @Override
                    public void onSuccess(String requestTag, int code, List<BankCardInfo.DataBean> data, int resultCode) {
                        resultCallBack.onSuccess(requestTag, data);
                    }

                    // Every failure code maps to onError; none is turned into success.
                    @Override
                    public void onFailure(String requestTag, int code, String data) {
                        resultCallBack.onError(requestTag, data);
                    }
                });
    }
}
