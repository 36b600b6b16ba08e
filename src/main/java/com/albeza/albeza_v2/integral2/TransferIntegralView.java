/*
 * Receives a transfer page plus its record count; type echoes the direction the presenter was
 * asked to load.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;

import java.util.List;

public interface TransferIntegralView extends MvpView {
    public void showTransferIntegral(String type, List<ListTransferIntegralRsBean.DataBean> data, int recordCount);
}
