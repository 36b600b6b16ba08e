/*
 * Receives a single text message describing a swap result.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;

public interface MachineSwapView extends MvpView {
    public void showMessage(String message);
}
