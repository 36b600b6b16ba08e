/*
 * View contract that receives only the body entity of a record detail response.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.RecordDetailInfo;

public interface RecordDetailView extends MvpView {
    void showRecordDetail(RecordDetailInfo.BodyEntity info);
}
