/*
 * Receives a page of team purchase orders with the total count, or a list-specific error message.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;

import java.util.List;

public interface TeamPurchaseOrderListView extends MvpView {
    void showOrderList(List<TeamPurchaseOrdeInfo.DataBean> data,int total);

    void showOrderListError(String msg);
}
