/*
 * Loads a page of the limited-time activity list for an attached LimTimeRewardListView through the
 * reward package's LimTimeRewardListPresenter model. The model is rebuilt with the current view on
 * every call and kept in the field. Its callback hides loading first, then shows either the list
 * with the returned count or an error chosen by the code.
 */
package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 限时活动列表Presenter实现
 */
public class LimTimeRewardListPresenter extends BasePresenter<LimTimeRewardListView>
        implements ApiCallbacks.LimTimeRewardListCallback {

    private static final String TAG = "o";

    // Model层
    private com.albeza.albeza_v2.reward.LimTimeRewardListPresenter limTimeRewardListModel;

    /**
     * Exits without requesting when the view is detached. page, pageSize and params pass through
     * unchanged. showLoading is not called here, while both callbacks call hideLoading.
     */
    @Override
    public void loadLimTimeRewardList(int page, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        // 使用Model层处理业务逻辑
        limTimeRewardListModel = new com.albeza.albeza_v2.reward.LimTimeRewardListPresenter(view);
        limTimeRewardListModel.loadLimTimeRewardList(page, pageSize, params, new ResultCallbacks.PagedDataCallback<List<LimtimerewardlistRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int httpCode, List<LimtimerewardlistRsBean.DataBean> data, int count) {
                view.hideLoading();
                // The callback's count is passed straight to the view as its paging marker.
                view.showLimTimeRewardList(data, count);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                view.hideLoading();
                // -1001 reaches showNetworkError with both values. A code such as 403 reaches
                // showError with only the message.
                if (httpCode == -1001) {
                    view.showNetworkError(httpCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
