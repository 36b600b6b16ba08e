/*
 * Receives a page of notice data beans and the count the paged callback reported.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.NoticeListRsBean;

import java.util.List;

public interface NoticeListView extends MvpView {
    void showNoticeList(List<NoticeListRsBean.DataBean> myCreditRetList, int pageCount);
}
