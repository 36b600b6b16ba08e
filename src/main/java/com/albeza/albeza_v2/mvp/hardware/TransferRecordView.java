/*
 * Receives one page of transfer records together with the record count reported by the request.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;

import java.util.List;

public interface TransferRecordView extends MvpView {
    public void showTransferRecords(List<TransferRecordRsBean.DataBean> data, int recordCount);
}
