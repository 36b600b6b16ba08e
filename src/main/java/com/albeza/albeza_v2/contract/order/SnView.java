/*
 * Receives a result string or an error message from SnPresenter.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.view.MvpView;

public interface SnView extends MvpView {

    void showSn(String res);

    void showSnError(String msg);
}
