package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;

import java.util.List;

/**
 * 账户详情-收益明细
 */
public interface AccountProfitDetailView extends MvpView {
    /**
     * 显示收益明细列表
     */
    void showProfitDetails(List<AccountProfitDetailRsBean.DataBean> data);
}
