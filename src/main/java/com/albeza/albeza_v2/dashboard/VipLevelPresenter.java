/*
 * Fetches VIP level data for an attached VipLevelView with a caller-given parameter map, through a
 * newly built backend presenter of the same simple name. The callback hides loading in both paths.
 * It then shows either the data object and count, or the error selected by status.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.VipLevelContract;

import java.util.Map;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.VipLevelContract
 */
public class VipLevelPresenter extends BasePresenter<VipLevelView> implements VipLevelContract {
    private static final String TAG = "bv";
    /**
     * Fully qualified because the simple name clashes with this class; replaced on every load.
     */
    private com.albeza.albeza_v2.presenter.VipLevelPresenter api;

    @Override
    public void loadVipLevel(Map<String, Object> params) {

        if (!isViewAttached()) return;
        view.showLoading();

        api = new com.albeza.albeza_v2.presenter.VipLevelPresenter(view);

        api.requestVipLevel(params, new PagedDataCallback<ViplevelRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int status, ViplevelRsBean.DataBean desc, int count) {

                view.hideLoading();
                // VipLevelView names its display method showMyInviter; it takes the VIP level data
                // object and the count.
                view.showMyInviter(desc, count);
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
