package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.view.MvpView;

/**
 * 账户详情-电话
 */
public interface MapDataView extends MvpView {
    /**
     * 显示账户详情-电话
     * @param dataBean
     */
    void showMapData(String dataBean);
}
