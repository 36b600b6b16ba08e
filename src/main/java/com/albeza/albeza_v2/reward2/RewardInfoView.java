package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;

/**
 * 奖励查询接口集合-View接口
 */
public interface RewardInfoView extends MvpView {

    /**
     * 显示活动奖励信息
     * @param data 活动奖励信息数据
     */
    void showActiveReward(ActiverewardinfoRsBean.DataBean data);

    /**
     * 显示达标奖励信息
     * @param data 达标奖励信息数据
     */
    void showStandardReward(StandardRewardInfoRsBean.DataBean data);

    /**
     * 显示未达标划扣信息
     * @param data 未达标划扣信息数据
     */
    void showUnstandardReduce(UnstandardRecudeInfoRsBean.DataBean data);
}
