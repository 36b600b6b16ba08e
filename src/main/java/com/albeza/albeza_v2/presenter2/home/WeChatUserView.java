package com.albeza.albeza_v2.presenter2.home;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;

/**
 * View contract that receives the WeChat user record from a successful query.
 */
public interface WeChatUserView extends MvpView {

    void showWeChatUser(WeChatUserRsBean weChatUserRsBean);

}
