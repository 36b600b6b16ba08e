package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;

/**
 * 限时活动查询接口-View接口
 */
public interface LimTimeRewardInfoView extends MvpView {

    /**
     * 显示限时活动查询信息
     * @param data 限时活动信息数据
     */
    void showLimTimeRewardInfo(LimTimeRewardInfoRsBean.DataBean data);
}
