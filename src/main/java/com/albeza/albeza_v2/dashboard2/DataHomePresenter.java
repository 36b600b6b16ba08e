/*
 * Loads the workbench home data for a DataHomeView. loadDataHome shows the loading indicator,
 * builds a request object around the same view, passes the params to it and waits for the
 * callback. On success it hides the indicator and hands the data to the view. On failure it hides
 * the indicator and chooses the network-error or generic-error display from the code.
 */
package com.albeza.albeza_v2.dashboard2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class DataHomePresenter extends BasePresenter<DataHomeView> implements ApiCallbacks.DataHomeContract {
    // 日志TAG
    private static final String TAG = "c";

    /**
     * Replaced on every call, so it holds only the request from the latest loadDataHome.
     */
    private com.albeza.albeza_v2.presenter.DataHomePresenter dataHomeTask;

    @Override
    public void loadDataHome(Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        // 显示加载框
        view.showLoading();

        dataHomeTask = new com.albeza.albeza_v2.presenter.DataHomePresenter(view);
        dataHomeTask.loadDataHome(params, new ResultCallbacks.PagedDataCallback<DataHomeInfo.Data>() {
            @Override
            public void onSuccess(String tag, int code, DataHomeInfo.Data t, int count) {
                // 隐藏加载框
                view.hideLoading();
                // 显示数据
                view.showDataHome(t);
            }

            @Override
            public void onError(String tag, int code, String message) {
                // 隐藏加载框
                view.hideLoading();
                // 显示数据加载错误，-1001 为网络异常
                if (code == -1001) {
                    view.showNetworkError(code, message);
                }else {
                    view.showError(message);
                }
            }
        });
    }
}
