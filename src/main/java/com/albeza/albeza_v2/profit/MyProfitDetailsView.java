package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;

public interface MyProfitDetailsView extends MvpView {

    // 收益明细
    void showProfitDetails(MyProfitDetailsInfo.Data details, int allPages);

}
