package com.albeza.albeza_v2.e.smsverify;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;

/**
 * 更新手机号 - 提交
 */

public interface UpdateMobilephoneView extends MvpView {

    /**
     * 显示更新手机号码结果
     * @param result
     */
    void showUpdateMobilephone(UserUpdateMobilephoneInfo result);
}
