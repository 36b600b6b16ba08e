/*
 * Declares the callback that renders the real-name result from CreditCardRealNamePresenter.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CreditCardRealNameInfo;

public interface CreditCardRealNameView extends MvpView {
    void showRealName(CreditCardRealNameInfo realName);
}
