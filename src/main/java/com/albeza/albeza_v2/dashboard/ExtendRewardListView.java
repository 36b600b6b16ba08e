/*
 * Receives the reward list plus the callback's count, which the presenter passes in the slot named
 * pageNo.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;

import java.util.List;

public interface ExtendRewardListView extends MvpView {
    void showExtendRewardList(List<ExtendRewardListRsBean.DataBean> dataBeans, int pageNo);

}
