package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.model.config.MemberEntranceModel;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MemberEntranceContract;

import java.util.Map;

public class MemberEntrancePresenter extends BasePresenter<MemberEntranceView> implements MemberEntranceContract {

    private MemberEntranceModel memberEntranceModel;

    @Override
    public void loadMemberEntrance(Map<String, Object> params) {
        // Nothing is requested without an attached view.
        if (!isViewAttached()) return;

        // A new model replaces the stored one on each call.
        memberEntranceModel = new MemberEntranceModel(view);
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
