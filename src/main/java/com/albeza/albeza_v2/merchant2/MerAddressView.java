/*
 * Contract for the merchant address screen; showMerAddress receives only the BodyBean of a
 * succeeded response.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerAddress;

public interface MerAddressView extends MvpView {

    /**
     * 显示商家地址
     * @param data
     */
    void showMerAddress(MerAddress.BodyBean data);

}
