/*
 * Fetches member-entrance data for an attached view. The request parameters go to a config-layer
 * loader built around the view, and its callback hands the result or the error message back to the
 * view.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MemberEntranceContract;

import java.util.Map;

public class MemberEntrancePresenter extends BasePresenter<MemberEntranceView> implements MemberEntranceContract {

    private com.albeza.albeza_v2.d.config.MemberEntrancePresenter memberEntranceModel;

    @Override
    public void loadMemberEntrance(Map<String, Object> params) {
        // With no attached view the call returns before any loader is built or any request is
        // made.
        if (!isViewAttached()) return;

        memberEntranceModel = new com.albeza.albeza_v2.d.config.MemberEntrancePresenter(view);
        memberEntranceModel.loadMemberEntrance(params, new SimpleCallback<MemberEntranceInfo>() {
            @Override
            public void onSuccess(String url, MemberEntranceInfo data) {
                view.showMemberEntrance(data);
            }

            @Override
            public void onError(String url, String message) {
                view.showMemberEntranceError(message);
            }
        });
    }
}
