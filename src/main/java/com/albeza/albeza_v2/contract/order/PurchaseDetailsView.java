/*
 * Receives the detail bean of a single purchase order. Errors use the inherited showError.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;

public interface PurchaseDetailsView extends MvpView {

    void showPurchaseDetails(PurchaseOrdeDetailsInfo.DataBean dataBean);
}
