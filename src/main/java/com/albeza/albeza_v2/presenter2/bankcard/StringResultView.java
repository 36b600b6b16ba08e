/*
 * Declares the callback that shows the string StringResultPresenter gets back.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;

public interface StringResultView extends MvpView {
    void showMessage(String message);
}
