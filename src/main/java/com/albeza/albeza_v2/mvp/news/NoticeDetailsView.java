package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;

public interface NoticeDetailsView extends MvpView {

    // 信息详情
    void showNoticeDetails(NoticeDetailsRsBean.DataBean noticeInfo);

}
