/*
 * Sends the merge-switch update through UpdateMerMergeSwitchRequest and reports back to the
 * attached view. On error the presenter hides loading and shows the message itself.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.UpdateMerMergeSwitchRequest;

import java.util.Map;

/**
 * Presenter of ConsolidatedPaymentActivity's settle period switch; the whole answer goes to
 * UpdateMerMergeSwitchView.handleSwitchUpdate, which checks its header.
 */
public class UpdateMerMergeSwitchPresenter extends BasePresenter<UpdateMerMergeSwitchView> {

    private UpdateMerMergeSwitchRequest model;

    public void updateMergeSwitch(Map<String, Object> map) {
        // Returns at once when no view is attached, since the request is built with the view and
        // every callback calls the view.
        if (!isViewAttached()) return;
        // A new request object is built on each call and replaces the field, so only the latest
        // one is kept.
        model = new UpdateMerMergeSwitchRequest(view);
        model.updateMerMergeSwitch(map, new SimpleCallback<UpdateMerMergeSwitchInfo>() {
            @Override
            public void onSuccess(String tag, UpdateMerMergeSwitchInfo info) {
                // Hiding loading is not done here on success, so the view's handler must do it.
                view.handleSwitchUpdate(info);
            }

            @Override
            public void onError(String tag, String msg) {
                // Loading is hidden before the error is shown, so the indicator does not stay up
                // behind the message.
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
