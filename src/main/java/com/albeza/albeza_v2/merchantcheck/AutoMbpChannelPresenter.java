/*
 * Loads automatic channel information from a caller-supplied parameter map and passes the result
 * to the attached view. queryAutoMbpChannel shows loading, builds a new channel model around the
 * view, and gives it the map and a callback. Whichever way the request ends, the callback hides
 * loading and then shows either the channel info or the error.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.AutoMbpChannelContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * 读取进件--提交审核后列表自动进件信息
 *
 */
public class AutoMbpChannelPresenter extends BasePresenter<AutoMbpChannelView> implements AutoMbpChannelContract {
    private static final String TAG = "a";
    private com.albeza.albeza_v2.presenter.merchant.AutoMbpChannelPresenter model;

    @Override
    public void queryAutoMbpChannel(Map<String, Object> map) {
        // Guard: nothing happens without an attached view, including the loading indicator.
        if (!isViewAttached()) return;
        view.showLoading();
        // The model is rebuilt for each request and takes the current view in its constructor.
        model = new com.albeza.albeza_v2.presenter.merchant.AutoMbpChannelPresenter(view);
        model.queryAutoMbpChannel(map, new ResultCallbacks.SimpleCallback<AutoMbpChannelInfo>() {
            @Override
            public void onSuccess(String requestTag, AutoMbpChannelInfo o) {
                view.hideLoading();
                view.showAutoMbpChannel(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
