package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;

/**
 * 限时活动奖励详情View接口
 */
public interface LimitedTimeRewardDetailView extends MvpView {

    /**
     * 显示限时活动奖励详情数据
     * @param data 详情数据
     */
    void showLimitedTimeRewardDetail(LimitedTimeRewardDetailRsBean.DataBean data);
}
