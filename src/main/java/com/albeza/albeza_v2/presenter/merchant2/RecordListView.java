/*
 * View contract that receives the list of body beans taken from a record list response.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.RecordInfo;

import java.util.List;

public interface RecordListView extends MvpView {
    void showRecordList(List<RecordInfo.BodyBean> info);
}
