package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;

import java.util.List;

public interface NoticeListView extends MvpView {

    // 信息列表
    void showNoticeList(String requestTag, List<NoticeListDataRsBean.DataBean> lists, int pageNo);

}
