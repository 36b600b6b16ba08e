/*
 * Submits a merge settle withdrawal with the caller's map through a MergeSettleWithdrawRequest
 * when a view is attached. The whole MergeSettleWithdrawInfo goes to the view on success and the
 * message goes to showError on failure. There is no header check and no loading indicator at this
 * layer.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.MergeSettleWithdrawRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MergeSettleWithdrawContract;

import java.util.Map;

public class MergeSettleWithdrawPresenter extends BasePresenter<MergeSettleWithdrawView> implements MergeSettleWithdrawContract {

    private MergeSettleWithdrawRequest model;

    @Override
    public void loadMergeSettleWithdraw(Map<String, Object> map) {
        if (!isViewAttached())return;
        // A new request bound to the current view replaces the stored one on every call.
        model = new MergeSettleWithdrawRequest(view);
        model.getMergeSettleWithdraw(map,new SimpleCallback<MergeSettleWithdrawInfo>() {
            @Override
            public void onSuccess(String tag, MergeSettleWithdrawInfo info) {
                view.showMergeSettleWithdraw(info);
            }

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
