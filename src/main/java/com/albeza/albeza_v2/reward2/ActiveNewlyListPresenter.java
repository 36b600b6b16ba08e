/*
 * Fetches a page of the newly launched activity list for an attached ActiveNewlyListView through
 * the reward package's NewlyActiveListPresenter model and relays the outcome to the view. Every
 * load replaces activeListNewlyModel with a new model built around the current view. Success and
 * failure both start by hiding loading. Failure then splits on the returned code.
 */
package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 营销活动列表实现-Presenter实现
 */
public class ActiveNewlyListPresenter extends BasePresenter<ActiveNewlyListView>
        implements ApiCallbacks.ActiveNewlyListCallback {

    private static final String TAG = "m";

    // Model层
    private com.albeza.albeza_v2.reward.NewlyActiveListPresenter activeListNewlyModel;
    private com.albeza.albeza_v2.reward.ActiveQueryListPresenter activeQueryListModel;

    /**
     * Does nothing when the view is detached. Otherwise it forwards page, pageSize and params as
     * given. Loading is hidden on both outcomes but is not shown by this method.
     */
    @Override
    public void loadActiveNewlyList(int page, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        // 使用Model层处理业务逻辑
        activeListNewlyModel = new com.albeza.albeza_v2.reward.NewlyActiveListPresenter(view);
        activeListNewlyModel.loadNewlyActiveList(page, pageSize, params, new ResultCallbacks.PagedDataCallback<ActiveListNewlyRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int httpCode, ActiveListNewlyRsBean.DataBean data, int count) {
                view.hideLoading();
                // The callback's count is forwarded as the page value of the view method.
                view.showActiveNewlyList(data, count);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                view.hideLoading();
                // A -1001 code goes to showNetworkError with both values. Every other code, for
                // example 404, reaches showError with only the message.
                if (httpCode == -1001) {
                    view.showNetworkError(httpCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
