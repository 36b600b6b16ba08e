/*
 * Loads merge details for an attached view from the caller's map through a MergeDetailsRequest. On
 * success only the body list from MergeDetailsInfo is handed over, with no header check first. On
 * failure the error message goes to showError, and no loading indicator is managed.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.MergeDetailsRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MergeDetailsContract;

import java.util.Map;

public class MergeDetailsPresenter extends BasePresenter<MergeDetailsView> implements MergeDetailsContract {

    private MergeDetailsRequest model;

    @Override
    public void loadMergeDetails(Map<String, Object> map) {
        if (!isViewAttached())return;
        model = new MergeDetailsRequest(view);
        model.getMergeDetails(map,new SimpleCallback<MergeDetailsInfo>() {
            @Override
            public void onSuccess(String tag, MergeDetailsInfo info) {
               // Whatever getBody returns is passed on as is, so an empty list or a null reaches
               // the view unchanged.
               view.showMergeDetails(info.getBody());
            }

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
