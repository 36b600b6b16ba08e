/*
 * Screen contract for the single-order lookup, receiving the order's data bean or an error
 * message.
 */
package com.albeza.albeza_v2.contract.team;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;

public interface QueryOrderView extends MvpView {
    void showPurchaseDetails(QueryOrderInfo.DataBean data);
    void showQueryError(String msg);
}
