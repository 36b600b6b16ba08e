/*
 * Receives purchase order rows with the total count reported by the request, or an error message.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;

import java.util.List;

public interface PurchaseOrderView extends MvpView {
    void showPurchaseOrders(List<PurchaseOrdeInfo.DataBean> dataBeans,int totals);

    void showPurchaseOrderError(String msg);
}
