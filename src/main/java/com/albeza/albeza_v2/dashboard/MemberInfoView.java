package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;

/**
 * View for member info, typed to MemberInfoRsBean data despite the method name shared with the
 * count view.
 */
public interface MemberInfoView extends MvpView {
    void showMemberInfoCountDayMonth(MemberInfoRsBean.DataBean bean);
}
