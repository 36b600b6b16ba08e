package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.profit.ProfitCountPresenter;
import com.albeza.albeza_v2.mvp.Contracts.MyProfitCountContract;

import java.util.List;
import java.util.Map;

public class MyProfitCountPresenter extends BasePresenter<MyProfitCountView> implements MyProfitCountContract {

    private static final String TAG = "e";

    private ProfitCountPresenter model;

    @Override   // 加载收益汇总
    public void loadProfitCount(int pageNo, int pageSize, Map<String, Object> parameter) {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new ProfitCountPresenter(view);
        model.loadProfitCounts(pageNo, pageSize, parameter, new ResultCallbacks.PagedDataCallback<List<MyProfitCountInfo.Data>>() {
            @Override
            public void onSuccess(String requestTag, int code, List<MyProfitCountInfo.Data> data, int count) {
                view.hideLoading();
                view.showProfitCount(data, count);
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
