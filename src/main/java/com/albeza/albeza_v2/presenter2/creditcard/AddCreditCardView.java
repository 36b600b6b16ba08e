/*
 * View contract that receives the AddCreditCardInfo produced by a successful add-card request.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AddCreditCardInfo;

public interface AddCreditCardView extends MvpView {

    void showAddCreditCard(AddCreditCardInfo info);

}
