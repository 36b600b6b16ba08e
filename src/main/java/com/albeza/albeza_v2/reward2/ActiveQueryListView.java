package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;

import java.util.List;

/**
 * 活动查询列表实现-View接口
 */
public interface ActiveQueryListView extends MvpView {

    /**
     * 显示活动查询列表数据
     * @param dataList 活动列表数据
     * @param page 当前页码
     */
    void showActiveQueryList(List<ActiveQueryListRsData.DataBean> dataList, int page);
}
