/*
 * Fetches the detail of one collection record by order number and merchant number and passes the
 * typed RecordDetailInfo to a callback. getRecordDetail checks the view and the callback and puts
 * the two arguments into the inherited params map under orderNo and merchantNo. It then calls
 * selectCollectionRecordDetailV22 through getApi2 and subscribes through the view's
 * bindAutoDispose.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class RecordDetailRequest extends BasePresenter implements DataCallbacks.StringStringValueCallback235<RecordDetailInfo> {


    public RecordDetailRequest(MvpView mView) {
        super(mView);
    }

    @Override
    public void getRecordDetail(String orderno,String merchantNo, final ResultCallbacks.SimpleCallback<RecordDetailInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The argument named orderno is stored under the key orderNo; both values are put as
        // given, nulls included.
        params.put("orderNo", orderno);
        params.put("merchantNo", merchantNo);
        getApi2()
                .selectCollectionRecordDetailV22(params)
                .compose(SchedulerTransformers.<RecordDetailInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<RecordDetailInfo>())
                .as(mView.<RecordDetailInfo>bindAutoDispose())
                .subscribe(new DataObserver<RecordDetailInfo>("") {
                    // The parameter name shadows the RecordDetailInfo type inside this method, but
                    // the value is just passed on to onSuccess.
                    @Override
                    public void onData(String userTag, RecordDetailInfo RecordDetailInfo) {
                        resultCallBack.onSuccess(userTag, RecordDetailInfo);
                    }

                    @Override
                    public void onMessage(String userTag, String message) {
                        resultCallBack.onError(userTag, message);
                    }
                });
    }

}
