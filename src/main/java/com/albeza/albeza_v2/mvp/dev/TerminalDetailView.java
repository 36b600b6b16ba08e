/*
 * View contract for terminal detail: one callback for the detail record and one for the day and
 * month list, each with the int the presenter forwards from the callback's count.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;

import java.util.List;

public interface TerminalDetailView extends MvpView {

    /** 显示机具详情*/
    void showTerminalDetail(ShowTerminalDetailRsBean.DataBean detail, int code);

    /**每日机具活动数据*/
    void showTerminalDayMonth(List<TerminalDetailDayMonthRsBean.DataBean> detail, int code);
}
