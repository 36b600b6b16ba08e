package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;

import java.util.List;

public interface PopupNoticeView extends MvpView {

    // 弹窗公告
    void showPopupNotices(String requestTag, List<PopupNoticeListRsBean.DataBean> data, int status);

    // 通用错误回调
    void showPopupNoticeError(String requestTag, String errorMsg);

}
