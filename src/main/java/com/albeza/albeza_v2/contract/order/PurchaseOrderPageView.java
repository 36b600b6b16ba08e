/*
 * Receives one page of purchase orders with the total count, or a page-load error message.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;

public interface PurchaseOrderPageView extends MvpView {

    void showPurchaseOrderPage(List<PurchaseOrdeInfo.DataBean> dataBeans,int totals);

    void showPurchaseOrderPageError(String msg);
}
