/*
 * View contract whose showMyInviter receives one VIP level data object and an integer total.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ViplevelRsBean;

public interface VipLevelView extends MvpView {

    void showMyInviter(ViplevelRsBean.DataBean dataBean, int totalPage);
}
