package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;

import java.util.List;

public interface ScrollNoticeView extends MvpView{

    // 滚动公告
    void showScrollNotices(String requestTag, List<ScrollNoticeListRsBean.DataBean> data, int code);

}
