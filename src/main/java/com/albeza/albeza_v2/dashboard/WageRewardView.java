/*
 * View contract receiving a single wage reward data object and no count.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.WagerewardRsBean;

public interface WageRewardView extends MvpView {

    void showWageReward(WagerewardRsBean.DataBean dataBean);
}
