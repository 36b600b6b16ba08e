package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.profit.ProfitTypePresenter;
import com.albeza.albeza_v2.mvp.Contracts.MyProfitTypeContract;

import java.util.List;

public class MyProfitTypePresenter extends BasePresenter<MyProfitTypeView> implements MyProfitTypeContract {

    private static final String TAG = "g";

    private ProfitTypePresenter model;

    @Override   // 加载收益类型
    public void loadProfitTypes() {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new ProfitTypePresenter(view);
        model.loadProfitTypes(new ResultCallbacks.PagedDataCallback<List<MyProfitTypeListInfo.Data>>() {
            @Override
            public void onSuccess(String requestTag, int code, List<MyProfitTypeListInfo.Data> data, int count) {
                view.hideLoading();
                view.showProfitTypes(data, count);
            }

            @Override
            public void onError(String requestTag, int code, String errorMsg) {
                view.hideLoading();
                if (code == -1001) view.showNetworkError(code, errorMsg);
                else view.showError(errorMsg);
            }
        });

    }
}
