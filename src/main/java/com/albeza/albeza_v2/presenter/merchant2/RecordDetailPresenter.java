/*
 * Loads one record's detail, identified by a record id and a record type string, through a
 * RecordDetailRequest. When the call completes, the header's getSucceed flag chooses between
 * handing the view just the BodyEntity and showing the header's errMsg. A failed call shows its
 * own message, and no loading indicator is managed here.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.RecordDetailRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.RecordDetailContract;

public class RecordDetailPresenter extends BasePresenter<RecordDetailView> implements RecordDetailContract {

    private RecordDetailRequest model;

    @Override
    public void loadRecordDetail(String recordId, String recordType) {
        if (!isViewAttached())return;
        model = new RecordDetailRequest(view);
        model.getRecordDetail(recordId,recordType,new SimpleCallback<RecordDetailInfo>() {
            @Override
            public void onSuccess(String tag, RecordDetailInfo info) {
                // Success depends on the header flag, not on reaching onSuccess. For example,
                // succeed false with errMsg set shows that message and skips showRecordDetail.
                boolean succeed = info.getHeader().getSucceed();
                String errMsg = info.getHeader().getErrMsg();
                if (succeed) {
                    view.showRecordDetail(info.getBody());
                } else {
                    view.showError(errMsg);
                }
            }

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
