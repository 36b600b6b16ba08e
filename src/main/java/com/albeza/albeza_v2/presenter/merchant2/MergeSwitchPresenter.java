/*
 * Sends a merge switch update built from the caller's map through an UpdateMerMergeSwitchRequest
 * while a view is attached. The full UpdateMerMergeSwitchInfo response is forwarded on success, or
 * the error message on failure. No header check or loading indicator is applied, so the view
 * decides what the response means.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.UpdateMerMergeSwitchRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MergeSwitchContract;

import java.util.Map;

public class MergeSwitchPresenter extends BasePresenter<MergeSwitchView> implements MergeSwitchContract {

    private UpdateMerMergeSwitchRequest model;

    @Override
    public void updateMergeSwitch(Map<String, Object> map) {
        if (!isViewAttached())return;
        // The request object is rebuilt with the current view on every update.
        model = new UpdateMerMergeSwitchRequest(view);
        model.updateMerMergeSwitch(map,new SimpleCallback<UpdateMerMergeSwitchInfo>() {
            @Override
            public void onSuccess(String tag, UpdateMerMergeSwitchInfo info) {
                view.showMergeSwitch(info);
            }

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
