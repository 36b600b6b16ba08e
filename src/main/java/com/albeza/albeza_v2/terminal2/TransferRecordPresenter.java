/*
 * Loads one page of transfer records and returns the list to a PagedDataCallback. The caller's
 * filter map is merged into the inherited params map, loading is shown, and transferRecord
 * receives page, pageSize and that merged params map. Success relays tag, code, list and message,
 * and failure relays tag, code and text.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.List;
import java.util.Map;

public class TransferRecordPresenter extends BasePresenter implements
        DataCallbacks.TransferRecordRequest <List<TransferRecordRsBean.DataBean>>{

    public TransferRecordPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestTransferRecords(int page, int pageSize, Map<String, Object> accDetailMap, @NonNull PagedDataCallback<List<TransferRecordRsBean.DataBean>> callback) {
        // showLoading and bindAutoDispose both dereference the view, so a null view is refused
        // before any work.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // The callback is checked at runtime because @NonNull is not enforced.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Filters from earlier calls that this call's map does not override stay in params. For
        // example, status=1 left from a previous request is still sent when the new map holds only
        // date.
        params.putAll(accDetailMap);
        // Loading is shown only after the merge succeeds. A null accDetailMap throws a
        // NullPointerException on putAll before the indicator appears.
        mView.showLoading();
        // page and pageSize go out unchecked, so page 3 with pageSize 15 is sent as exactly 3 and
        // 15.
        getApi2().transferRecord(page, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<TransferRecordRsBean.DataBean>>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, List<TransferRecordRsBean.DataBean> data, int message) {
                        // The list is forwarded as received, and an empty page reaches the
                        // callback unchanged.
                        callback.onSuccess(tag, code, data, message);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }

}
