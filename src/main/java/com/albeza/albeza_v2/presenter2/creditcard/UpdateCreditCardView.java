/*
 * View contract that receives UpdateCreditCardInfo after a successful card update.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.UpdateCreditCardInfo;

public interface UpdateCreditCardView extends MvpView {

    void showUpdateCreditCard(UpdateCreditCardInfo info);

}
