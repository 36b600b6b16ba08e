/*
 * Requests one page of wage reward data for an attached WageRewardView. The page number, page size
 * and filter map are passed unchanged to a new backend presenter of the same simple name. Success
 * shows the single data object; errors go to showNetworkError for status -1001 and to showError
 * otherwise. No loading calls are made on any path.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.WageRewardContract;

import java.util.Map;

/**
 * @see WageRewardContract
 */
public class WageRewardPresenter extends BasePresenter<WageRewardView> implements WageRewardContract {
    private static final String TAG = "ca";

    /**
     * Fully qualified because the simple name matches this class; reassigned on every load.
     */
    private com.albeza.albeza_v2.presenter.WageRewardPresenter api;

    @Override
    public void loadWageReward(int pageNo, int pageSize, Map<String, Object> params) {

        if (!isViewAttached()) return;

        api = new com.albeza.albeza_v2.presenter.WageRewardPresenter(view);
        api.requestWageReward(pageNo,pageSize,params, new PagedDataCallback<WagerewardRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, WagerewardRsBean.DataBean result, int count) {

                // Only the data object is shown; the count is dropped.
                view.showWageReward(result);
            }

            @Override
            public void onError(String tag, int status, String desc) {
                // Only -1001 takes the network branch; every other status falls through to
                // showError with the text.
                if (status == -1001) {
                    view.showNetworkError(status, desc);
                } else {
                    view.showError(desc);
                }
            }
        });
    }
}
