/*
 * View contract that receives the full credit card list after a successful load.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;

public interface GetAllCreditCardView extends MvpView {

    void showAllCreditCards(GetAllCreditCardInfo info);

}
