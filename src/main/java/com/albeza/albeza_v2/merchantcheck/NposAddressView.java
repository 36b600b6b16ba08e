package com.albeza.albeza_v2.merchantcheck;

import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.utils.CityPicker.AddressCallback;

/**
 * 查询省份信息-结算账户开户省
 *
 */
public interface NposAddressView {
    /**
     * Declares loaded and error methods, each pairing the area list or message with an address
     * callback; NposAddressPresenter reports through ListNposAddressView instead of calling these.
     */
    void onNposAddressSecondLoaded(ListNposAddressInfo info, AddressCallback callback);
    void onNposAddressSecondError(String msg, AddressCallback callback);
}
