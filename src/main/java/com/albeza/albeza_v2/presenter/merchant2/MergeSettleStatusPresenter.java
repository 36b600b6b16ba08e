/*
 * Queries merge settle status with the caller's map through a MergeSettleStatusRequest while a
 * view is attached. Both callbacks first call hideLoading on the view, then deliver either the
 * full MergeSettleStatusInfo or the error message. The response header is not inspected, so
 * success flags are the view's to read.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.MergeSettleStatusRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MergeSettleStatusContract;

import java.util.Map;

public class MergeSettleStatusPresenter extends BasePresenter<MergeSettleStatusView> implements MergeSettleStatusContract {
    private static final String TAG = "w";
    private MergeSettleStatusRequest model;
    @Override
    public void loadMergeSettleStatus(Map<String,Object> map) {
        if(!isViewAttached()){
            return;
        }
        model = new MergeSettleStatusRequest(view);
        model.getMergeSettleStatus(map, new SimpleCallback<MergeSettleStatusInfo>() {
            @Override
            public void onSuccess(String tag, MergeSettleStatusInfo info) {
                // hideLoading runs on both paths before any result is shown, so it stays paired on
                // success and error.
                view.hideLoading();
                view.showMergeSettleStatus(info);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
