/*
 * Declares the callback that displays the string CardNumberPresenter receives.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;

public interface CardNumberView extends MvpView {
    void showCardNumber(String s);
}
