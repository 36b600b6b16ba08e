package com.albeza.albeza_v2.info;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.A_Info;

/**
 * 消息管理
 */
public interface InfoView extends MvpView {
    /**
     * 显示消息详情信息
     * @param infoBean
     */
    void showInfo(A_Info.DataBean infoBean);
}
