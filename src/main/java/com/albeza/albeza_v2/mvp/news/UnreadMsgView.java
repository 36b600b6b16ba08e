package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;

public interface UnreadMsgView extends MvpView {

    // 未读消息数
    void showUnreadMsgCount(CountUnReadMsgRsBean.DataBean countInfo);

    // 错误回调
    void showError2(int errorCode, String msg);

}
