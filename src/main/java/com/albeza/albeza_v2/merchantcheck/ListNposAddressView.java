package com.albeza.albeza_v2.merchantcheck;

import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.utils.CityPicker.AddressCallback;

/**
 * Receives the loaded area list or an error message, each paired with the caller's address
 * callback so the view can complete the picker.
 */
public interface ListNposAddressView {
    void onNposAddressLoaded(ListNposAddressInfo info, AddressCallback callback);
    void onNposAddressError(String msg, AddressCallback callback);
}
