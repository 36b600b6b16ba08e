/*
 * View contract that receives a list of member rows and an integer total from its presenter.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MemberListRsBean;

import java.util.List;

public interface MemberListView2 extends MvpView {

    void showMemberList(List<MemberListRsBean.DataBean> data, int totalPage);
}
