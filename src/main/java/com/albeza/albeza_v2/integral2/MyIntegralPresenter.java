/*
 * Loads an integral summary bean of type GetMyIntegralRsBean.DataBean into a MyIntegralView. The
 * model is rebuilt on each loadIntegral call. Its paged callback ends in hideLoading, followed by
 * showMyIntegral on success or showError on failure, with the code and record count dropped.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MyIntegralPresenter extends BasePresenter<MyIntegralView> implements ApiCallbacks.IntegralContract {
    private static final String TAG = "c";

    /**
     * Written fully qualified because this class's own simple name would otherwise shadow the
     * model class from package integral.
     */
    private com.albeza.albeza_v2.integral.MyIntegralPresenter myIntegralModel;

    @Override
    public void loadIntegral(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        myIntegralModel = new com.albeza.albeza_v2.integral.MyIntegralPresenter(view);
        requestMap.putAll(requestMap);
        myIntegralModel.requestMyIntegral(requestMap, new ResultCallbacks.PagedDataCallback<GetMyIntegralRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, GetMyIntegralRsBean.DataBean data, int recordCount) {
                view.hideLoading();
                view.showMyIntegral(data);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
