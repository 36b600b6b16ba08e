/*
 * Loads one page of integral records for a page number, a page size and a filter map, and returns
 * the list to a PagedDataCallback. After checking the view and the callback, the request method
 * shows loading and sends the caller's own map object to reqListintegralrecord; the inherited
 * params map is not used. Success reaches the callback with tag, code, list and message; failure
 * reaches it with tag, code and text.
 */
package com.albeza.albeza_v2.integral;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.List;
import java.util.Map;

public class IntegralRecordPresenter extends BasePresenter implements
        DataCallbacks.IntegralRecordRequest <List<ListIntegralRecordRsBean.DataBean>>{

    public IntegralRecordPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestIntegralRecords(int page, int pageSize, Map<String, Object> integralRecordMap, @NonNull PagedDataCallback<List<ListIntegralRecordRsBean.DataBean>> callback) {
        // showLoading and bindAutoDispose need the view, so a null view is refused here before
        // anything is sent.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // The @NonNull annotation is not enforced at runtime, which is why a null callback is
        // still checked here.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // the map is merged into itself and sent as given
        integralRecordMap.putAll(integralRecordMap);
        // A null integralRecordMap throws a NullPointerException on the putAll above, so loading
        // is never shown for it.
        mView.showLoading();

        // page and pageSize are passed through with no validation or clamping. For example, page 2
        // with pageSize 10 reaches reqListintegralrecord as 2 and 10.
        getApi2().reqListintegralrecord(page, pageSize, integralRecordMap)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ListIntegralRecordRsBean.DataBean>>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, List<ListIntegralRecordRsBean.DataBean> data, int message) {
                        // The list is forwarded exactly as the observer delivers it. An empty page
                        // reaches the callback with no special handling.
                        callback.onSuccess(tag, code, data, message);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }

}
