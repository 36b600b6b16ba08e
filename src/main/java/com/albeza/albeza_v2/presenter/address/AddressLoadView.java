/*
 * View contract that receives the loaded address list, alongside the loading and error methods it
 * inherits from MvpView.
 */
package com.albeza.albeza_v2.presenter.address;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AddressInfo;

import java.util.List;

/**
 * 地址列表获取
 */
public interface AddressLoadView extends MvpView {

    void showAddresses(List<AddressInfo.DataBean> result);
}
