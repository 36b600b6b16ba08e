/*
 * Loads a record list from the caller's map through a RecordListRequest when a view is attached.
 * On success only the body list of RecordInfo is handed to the view, with no header check. On
 * failure the message goes to showError, and there is no loading indicator here.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.RecordListRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.RecordListContract;

import java.util.Map;

public class RecordListPresenter extends BasePresenter<RecordListView> implements RecordListContract {

    private RecordListRequest model;

    @Override
    public void loadRecordList(Map<String, Object> map) {
        if (!isViewAttached())return;
        model = new RecordListRequest(view);
        model.getRecordList(map,new SimpleCallback<RecordInfo>() {
            @Override
            public void onSuccess(String tag, RecordInfo info) {
               // The list is forwarded as returned, so an empty or null body reaches the view
               // unchanged.
               view.showRecordList(info.getBody());
            }

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
