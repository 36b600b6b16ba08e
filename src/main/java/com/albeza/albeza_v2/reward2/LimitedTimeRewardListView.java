package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;

import java.util.List;

/**
 * 限时活动奖励列表View接口
 */
public interface LimitedTimeRewardListView extends MvpView {

    /**
     * 显示限时活动奖励列表数据
     * @param dataList 列表数据
     * @param tag 分页相关的标签（如总数、页码等）
     */
    void showLimitedTimeRewardList(List<LimitedTimeRewardListRsBean.DataBean> dataList, int tag);
}
