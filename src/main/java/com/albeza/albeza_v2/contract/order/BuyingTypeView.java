/*
 * Receives the buying-type list. Errors and the loading indicator come through the inherited
 * MvpView methods.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;

import java.util.List;

public interface BuyingTypeView extends MvpView {

    void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> dataBeans);
}
