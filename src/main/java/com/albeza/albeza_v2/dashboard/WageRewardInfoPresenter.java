/*
 * Requests one page of wage reward info for an attached WageRewardInfoView. The page number, page
 * size and filter map are passed unchanged to a new backend presenter of the same simple name.
 * Loading is shown before the request and hidden first in both callback paths. Success hands the
 * single data object to the view; errors go to showNetworkError for status -1001 and to showError
 * for other statuses.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.WageRewardInfoContract;

import java.util.Map;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.WageRewardInfoContract
 */
public class WageRewardInfoPresenter extends BasePresenter<WageRewardInfoView> implements WageRewardInfoContract {
    private static final String TAG = "by";

    /**
     * Fully qualified since the backend class shares this class's simple name; a new instance
     * replaces it on each load.
     */
    private com.albeza.albeza_v2.presenter.WageRewardInfoPresenter api;

    @Override
    public void loadWageRewardInfo(int pageNo, int pageSize, Map<String, Object> params) {

        if (!isViewAttached()) return;
        view.showLoading();

        api = new com.albeza.albeza_v2.presenter.WageRewardInfoPresenter(view);
        // Although the request is paged, its callback is typed to one data object rather than a
        // list.
        api.requestWageRewardInfo(pageNo,pageSize,params, new PagedDataCallback<WageRewardInfoRsBean.DataBean>() {

            @Override
            public void onSuccess(String tag, int status, WageRewardInfoRsBean.DataBean desc, int count) {

                view.hideLoading();
                // The count from the callback is dropped; the view receives only the data
                // object.
                view.showWageRewardInfo(desc);
            }

            @Override
            public void onError(String tag, int status, String result) {
                view.hideLoading();
                if (status == -1001) {
                    view.showNetworkError(status, result);
                } else {
                    view.showError(result);
                }
            }
        });
    }
}
