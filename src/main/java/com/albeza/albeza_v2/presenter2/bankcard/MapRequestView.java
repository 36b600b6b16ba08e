/*
 * Declares the callback that shows the string returned by MapRequestPresenter's request.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;

public interface MapRequestView extends MvpView {
    void showMessage(String message);
}
