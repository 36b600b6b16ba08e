/*
 * Fetches the list of bank info entries and takes no arguments of its own. request sends the
 * inherited params map unchanged through getApi2().reqBankInfoList and forwards the observer's
 * success list or failure message to the callback.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

/**
 * description：获取银行信息列表
 */
public class BankInfoListQuery extends BasePresenter implements DataCallbacks.BankInfoListModel<List<BankInfo.DataBean>> {


    public BankInfoListQuery( String requestTag, MvpView view) {
        super(requestTag, view);
    }

    /**
     * Checks view first and then the callback, each throwing IllegalStateException, so a null view
     * is reported before a null callback.
     */
    @Override
    public void request( final ResultCallbacks.SimpleCallback<List<BankInfo.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== listBankInfo mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // params is not filled here, so whatever the presenter's map already holds is what gets
        // sent.
        getApi2().reqBankInfoList(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<BankInfo.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<BankInfo.DataBean> data, int resultCode) {
                        resultCallBack.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String data) {
                        resultCallBack.onError(tag, data);

                    }
                });
    }
}
