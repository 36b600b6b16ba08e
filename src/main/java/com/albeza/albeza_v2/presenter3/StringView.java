package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.view.MvpView;

/**
 * 设置昵称
 */
public interface StringView extends MvpView {
    /**
     * 设置昵称
     * @param dataBean
     */
    void showString(String dataBean);
}
