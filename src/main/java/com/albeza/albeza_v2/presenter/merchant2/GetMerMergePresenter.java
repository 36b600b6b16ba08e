/*
 * Fetches merge info for an attached view by passing the caller's map to a MerMergeInfoRequest.
 * The callback forwards the complete GetMerMergeInfo on success or the error message on failure.
 * No header check and no loading indicator are applied, so the view has to interpret the response
 * itself.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.MerMergeInfoRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.GetMerMergeContract;

import java.util.Map;

public class GetMerMergePresenter extends BasePresenter<GetMerMergeView> implements GetMerMergeContract {

    private MerMergeInfoRequest model;

    @Override
    public void loadGetMerMerge(Map<String, Object> map) {
        if (!isViewAttached())return;
        // The field is overwritten with a fresh request bound to the current view on each load.
        model = new MerMergeInfoRequest(view);
        model.getMerMergeInfo(map,new SimpleCallback<GetMerMergeInfo>() {
            @Override
            public void onSuccess(String tag, GetMerMergeInfo info) {
                view.showGetMerMerge(info);
            }

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
