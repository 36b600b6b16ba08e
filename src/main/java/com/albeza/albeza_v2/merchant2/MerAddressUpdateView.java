/*
 * Contract for the address update: showUpdateResult receives the success flag and the server
 * message.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;

public interface MerAddressUpdateView extends MvpView {

    /**
     * 显示结果
     */
    void showUpdateResult(boolean isSucceed, String msg);

}
