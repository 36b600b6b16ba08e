package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;

import java.util.List;

public interface MyProfitTypeView extends MvpView {

    // 收益类型
    void showProfitTypes(List<MyProfitTypeListInfo.Data> profitTypes, int allPages);

}
