/*
 * Declares two string display callbacks, of which BankNamePresenter calls only showBankName.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;

public interface BankNameView extends MvpView {
    void showBankNo(String s);

    void showBankName(String s);
}
