/*
 * View contract that receives the result of a successful delete-card request.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.DeleteCreditCardInfo;

public interface DeleteCreditCardView extends MvpView {

    void showDeleteCreditCard(DeleteCreditCardInfo info);

}
