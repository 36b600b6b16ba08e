/*
 * Loads the list of trade types and delivers it to a paged callback. loadTradeTypeList takes no
 * request parameters of its own: it sends the inherited params map as it stands and shows the
 * view's loading state. It subscribes a LoggingResultObserver tagged with requestTag, whose
 * onSuccess and onFailure pass msg, total, data and flag on to the callback.
 */
package com.albeza.albeza_v2.d.trans;

import android.support.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;

public class TradeTypeListPresenter  extends BasePresenter implements DataCallbacks.TradeTypeListLoader<List<TradeTypeListRsBean.DataBean>> {

    public TradeTypeListPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * 加载交易类型列表
     */
    @Override
    public void loadTradeTypeList( @NonNull final ResultCallbacks.PagedDataCallback<List<TradeTypeListRsBean.DataBean>> resultCallBack) {
        // The NonNull annotation does not stop a null at runtime, so the explicit callback check
        // below still matters.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // showLoading runs only after both checks pass, so a thrown IllegalStateException leaves
        // the view's loading state untouched.
        view.showLoading();
        // Nothing is merged before this call, so whatever entries params already holds are sent
        // unchanged.
        getApi2().reqTradeTypeList(params)
                .compose(SchedulerTransformers.<Result<List<TradeTypeListRsBean.DataBean>>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<Result<List<TradeTypeListRsBean.DataBean>>>())
                .as(view.<Result<List<TradeTypeListRsBean.DataBean>>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<TradeTypeListRsBean.DataBean>>(requestTag) {
                    // On success the flag is an int, and on failure it is a String. Each is
                    // forwarded as is, together with msg and total.
                    @Override
                    public void onSuccess(String msg, int total, List<TradeTypeListRsBean.DataBean> tradeTypeListRsBean, int flag) {
                        resultCallBack.onSuccess(msg, total, tradeTypeListRsBean, flag);
                    }

                    @Override
                    public void onFailure(String msg, int total, String flag) {
                        resultCallBack.onError(msg, total, flag);
                    }
                });

    }
}
