/*
 * Receives one page of integral records from IntegralRecordListPresenter, without a total record
 * count.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;

import java.util.List;

public interface IntegralRecordListView extends MvpView {
    public void showIntegralRecords(List<ListIntegralRecordRsBean.DataBean> data);
}
