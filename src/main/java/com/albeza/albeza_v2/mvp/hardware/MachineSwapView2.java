/*
 * Same single-message contract as MachineSwapView, used by MachineSwapPresenter2.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;

public interface MachineSwapView2 extends MvpView {
    public void showMessage(String message);
}
