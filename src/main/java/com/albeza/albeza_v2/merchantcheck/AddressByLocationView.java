/*
 * Screen contract that receives the address info found for a location; failures go through
 * showError.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;

public interface AddressByLocationView extends MvpView {
    void showAddressByLocation(AddressByLocationInfo info);
}
