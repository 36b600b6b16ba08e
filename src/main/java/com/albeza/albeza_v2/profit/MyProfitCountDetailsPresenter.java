package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.profit.ProfitCountDetailsPresenter;
import com.albeza.albeza_v2.mvp.Contracts.MyProfitCountDetailsContract;

import java.util.List;
import java.util.Map;

public class MyProfitCountDetailsPresenter extends BasePresenter<MyProfitCountDetailsView> implements MyProfitCountDetailsContract {

    private static final String TAG = "c";

    private ProfitCountDetailsPresenter model;

    @Override   // 加载收益汇总详情
    public void loadProfitCountDetails(Map<String, Object> parameter) {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new ProfitCountDetailsPresenter(view);
        model.loadProfitCountDetails(parameter, new ResultCallbacks.PagedDataCallback<List<MyProfitCountDetailsInfo.Data>>() {
            @Override
            public void onSuccess(String requestTag, int code, List<MyProfitCountDetailsInfo.Data> data, int count) {
                view.hideLoading();
                view.showProfitCountDetails(data, count);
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
