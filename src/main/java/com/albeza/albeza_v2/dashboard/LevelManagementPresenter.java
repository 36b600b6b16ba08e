/*
 * Fetches the level management list for its view through a same-named request class in another
 * package, using the paged callback. Loading is shown before the request and hidden first in both
 * callbacks, so the indicator is cleared on success and on error.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.LevelManagementContract;

import java.util.List;
import java.util.Map;

public class LevelManagementPresenter extends BasePresenter<LevelManagementView> implements LevelManagementContract{

    private static final String TAG = LevelManagementPresenter.class.getSimpleName();

    /**
     * Each request builds a new instance around the current view and stores it here, replacing the
     * previous one.
     */
    private com.albeza.albeza_v2.presenter.LevelManagementPresenter levelManagementApi = null;


    @Override
    public void requestLevelManagement(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        levelManagementApi = new com.albeza.albeza_v2.presenter.LevelManagementPresenter(view);
        levelManagementApi.requestLevelManagement(params, new PagedDataCallback<List<LevelManagementRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<LevelManagementRsBean.DataBean> data, int count) {
                view.hideLoading();
                // The count from the callback is dropped; the view gets only the list.
                view.showLevelManagementList(data);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // Error code -1001 is routed to showNetworkError with the code; any other code,
                // for example 500, reaches showError with only the message.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
