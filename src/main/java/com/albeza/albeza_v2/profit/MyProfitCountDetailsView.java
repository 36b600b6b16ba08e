package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;

import java.util.List;

public interface MyProfitCountDetailsView extends MvpView {

    // 收益汇总详情
    void showProfitCountDetails(List<MyProfitCountDetailsInfo.Data> details, int allPages);

}
