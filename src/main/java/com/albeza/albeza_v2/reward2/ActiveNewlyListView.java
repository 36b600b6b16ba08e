package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;

/**
 * 营销活动列表实现-View接口
 */
public interface ActiveNewlyListView extends MvpView {

    /**
     * 显示活动列表数据
     * @param data 分页数据
     * @param page 当前页码
     */
    void showActiveNewlyList(ActiveListNewlyRsBean.DataBean data, int page);
}
