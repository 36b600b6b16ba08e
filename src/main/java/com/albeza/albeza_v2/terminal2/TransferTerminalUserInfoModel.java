/*
 * Fetches one page of terminal user info records through reqListTransferTerminalUserInfo and
 * forwards the list, code and total size to a PagedDataCallback. Unlike most models here, it sends
 * the merged mParams rather than the caller's map, so entries already present in mParams travel
 * with the request.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class TransferTerminalUserInfoModel extends BasePresenter implements ModelInterfaces.TransferTerminalUserInfoLoader<List<ListTransferTerminalUserInfoRsBean.DataBean>> {
    public TransferTerminalUserInfoModel(MvpView mView) {
        super(mView);
    }
    /**
     * page and pageSize go to the request unchecked, while the map only contributes through
     * mParams.
     */
    @Override
    public void loadTransferTerminalUserInfo(int page,int pageSize, Map<String, Object> map, @NonNull final DataCallbacks.PagedDataCallback<List<ListTransferTerminalUserInfoRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries override same-named keys. For example, if mParams holds {a=1} and map is
        // {a=2, b=3}, the request receives {a=2, b=3}, plus any other keys mParams already had.
        mParams.putAll(map);
        // Loading is shown only after the guards pass and the parameters have been merged.
        mView.showLoading();
        getApi2().reqListTransferTerminalUserInfo(page,pageSize, mParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ListTransferTerminalUserInfoRsBean.DataBean>>(mRequestTag) {

                    @Override
                    public void onSuccess(String msg, int code, List<ListTransferTerminalUserInfoRsBean.DataBean> dataBean, int totalSize) {
                        // The list, code and totalSize are passed on unchanged.
                        callback.onSuccess(msg, code, dataBean, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // On failure, the caller receives the message, the code and the cause.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
