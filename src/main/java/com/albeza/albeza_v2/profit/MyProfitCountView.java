package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;

import java.util.List;

public interface MyProfitCountView extends MvpView {

    // 收益汇总
    void showProfitCount(List<MyProfitCountInfo.Data> profitTypes, int allPages);

}
