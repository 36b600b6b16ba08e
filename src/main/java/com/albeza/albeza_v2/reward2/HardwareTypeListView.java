package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;

import java.util.List;

/**
 * 查询活动硬件型号接口-View接口
 */
public interface HardwareTypeListView extends MvpView {

    /**
     * 显示硬件型号列表信息
     * @param dataList 硬件型号列表数据
     */
    void showHardwareTypeList(List<HardwareTypeListRsBean.DataBean> dataList);
}
