/*
 * Receives one page of member data beans and the count from the paged callback.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MemberListRsBean;

import java.util.List;

public interface MemberListView extends MvpView {
    void showMemberList(List<MemberListRsBean.DataBean> list, int pageCount);
}
