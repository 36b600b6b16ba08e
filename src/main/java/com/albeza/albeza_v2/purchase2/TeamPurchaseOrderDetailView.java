/*
 * Receives the DataBean of a single team purchase order once it has loaded.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;

public interface TeamPurchaseOrderDetailView extends MvpView {
    void showOrderDetail(TeamPurchaseOrdeInfo.DataBean dataBean);
}
