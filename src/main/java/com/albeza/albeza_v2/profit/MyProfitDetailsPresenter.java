package com.albeza.albeza_v2.profit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.profit.ProfitDetailsPresenter;
import com.albeza.albeza_v2.mvp.Contracts.MyProfitDetailsContract;

import java.util.Map;

public class MyProfitDetailsPresenter extends BasePresenter<MyProfitDetailsView> implements MyProfitDetailsContract {

    private static final String TAG = "a";

    private ProfitDetailsPresenter model;

    @Override   // 加载收益明细
    public void loadProfitDetails(int pageNo, int pageSize, Map<String, Object> parameter) {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new ProfitDetailsPresenter(view);
        model.loadProfitDetails(pageNo, pageSize, parameter, new ResultCallbacks.PagedDataCallback<MyProfitDetailsInfo.Data>() {
            @Override
            public void onSuccess(String requestTag, int code, MyProfitDetailsInfo.Data data, int count) {
                view.hideLoading();
                view.showProfitDetails(data, count);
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
