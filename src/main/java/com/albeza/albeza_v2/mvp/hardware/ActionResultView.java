/*
 * Two outcome hooks, each receiving only the message text of the submitted action.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;

public interface ActionResultView extends MvpView {
    void showSuccess(String msg);
    void showFailure(String msg);
}
