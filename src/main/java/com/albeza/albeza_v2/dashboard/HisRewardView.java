/*
 * Receives reward history entries and the callback's count, which arrives in the parameter named
 * pageNo.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.HisRewardRsBean;

import java.util.List;

public interface HisRewardView extends MvpView {
    void showHisReward(List<HisRewardRsBean.DataBean> dataBeans, int pageNo);

}
