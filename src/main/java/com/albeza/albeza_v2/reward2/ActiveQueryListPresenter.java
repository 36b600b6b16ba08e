/*
 * Requests a page of activity query results for an attached ActiveQueryListView through the reward
 * package's ActiveQueryListPresenter model. The resulting list goes to the view. A new model bound
 * to the current view replaces the field on each load. Its callback hides loading in every case
 * and then shows the list, a network error or a plain error.
 */
package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 活动查询列表实现-Presenter实现
 */
public class ActiveQueryListPresenter extends BasePresenter<ActiveQueryListView>
        implements ApiCallbacks.ActiveQueryListCallback {

    private static final String TAG = "i";

    // Model层
    private com.albeza.albeza_v2.reward.ActiveQueryListPresenter activeQueryListModel;

    /**
     * Skips the request entirely when the view is detached. Otherwise it forwards page, pageSize
     * and params untouched. Loading is hidden afterwards but never shown here.
     */
    @Override
    public void loadActiveQueryList(int page, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        // 使用Model层处理业务逻辑
        activeQueryListModel = new com.albeza.albeza_v2.reward.ActiveQueryListPresenter(view);
        activeQueryListModel.loadActiveQueryList(page, pageSize, params, new ResultCallbacks.PagedDataCallback<List<ActiveQueryListRsData.DataBean>>() {
            @Override
            public void onSuccess(String tag, int httpCode, List<ActiveQueryListRsData.DataBean> dataList, int count) {
                view.hideLoading();
                // The callback's count is forwarded as the page argument of showActiveQueryList.
                view.showActiveQueryList(dataList, count);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                view.hideLoading();
                // For -1001 the view gets showNetworkError(httpCode, message). Any other code
                // calls showError(message), and the code itself is dropped.
                if (httpCode == -1001) {
                    view.showNetworkError(httpCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
