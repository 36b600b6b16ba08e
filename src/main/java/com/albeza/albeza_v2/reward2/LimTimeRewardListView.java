package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;

import java.util.List;

/**
 * 限时活动列表View接口
 */
public interface LimTimeRewardListView extends MvpView {

    /**
     * 显示限时活动列表信息
     * @param data 限时活动列表数据
     * @param tag 分页标识
     */
    void showLimTimeRewardList(List<LimtimerewardlistRsBean.DataBean> data, int tag);
}
