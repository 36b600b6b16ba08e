/*
 * Receives the string result of a goods-receipt confirmation, or its error message.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.view.MvpView;

public interface PurchaseStringView extends MvpView {
    void showPurchaseString(String msg);
    void showPurchaseStringError(String msg);
}
