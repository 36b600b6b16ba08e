/*
 * View callbacks for address lookups; each method receives the CityPicker.AddressCallback that the
 * presenter call was given, so the view can hand the data or the error on to it.
 */
package com.albeza.albeza_v2.presenter.address;

import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.utils.CityPicker;

import java.util.List;

public interface AddressListView {

    void showNposAddresses(ListNposAddressInfo result, CityPicker.AddressCallback callback);

    void showListError(String error, CityPicker.AddressCallback callback);

    void showAddressList(List<ListAddressInfo.DataBean> result, CityPicker.AddressCallback callback);
}
