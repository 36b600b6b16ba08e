package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.view.MvpView;

/**
 * 账户详情-头像
 */
public interface StringListView extends MvpView {
    /**
     * 显示账户详情-头像
     * @param dataBean
     */
    void showStringList(String dataBean);
}
