/*
 * Loads one page of the newly launched activity list for an attached ActiveListNewlyView by
 * handing the request to the reward package's NewlyActiveListPresenter model. The model's callback
 * is then turned into view calls. Each load builds a fresh model bound to the current view and
 * stores it in the field. Both outcomes hide loading before showing either data or an error.
 */
package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 营销活动列表实现(新奖励版本)-Presenter实现
 */
public class ActiveListNewlyPresenter extends BasePresenter<ActiveListNewlyView>
        implements ApiCallbacks.ActiveListNewlyCallback {

    private static final String TAG = "g";

    // Model层
    private com.albeza.albeza_v2.reward.NewlyActiveListPresenter activeListNewlyModel;

    /**
     * Returns at once when no view is attached, so no request is made and no callback fires. page,
     * pageSize and params reach the model unchanged. This method never calls showLoading, yet both
     * callbacks call hideLoading.
     */
    @Override
    public void loadActiveListNewly(int page, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        // 使用Model层处理业务逻辑
        activeListNewlyModel = new com.albeza.albeza_v2.reward.NewlyActiveListPresenter(view);
        // The value passed to the view is the count returned by the callback, not the page
        // argument of this method.
        activeListNewlyModel.loadNewlyActiveList(page, pageSize, params, new ResultCallbacks.PagedDataCallback<ActiveListNewlyRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int httpCode, ActiveListNewlyRsBean.DataBean data, int count) {
                view.hideLoading();
                view.showActiveListNewly(data, count);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                view.hideLoading();
                // Only httpCode -1001 reaches showNetworkError with both the code and the message.
                // Any other code, such as 500, passes just the message to showError.
                if (httpCode == -1001) {
                    view.showNetworkError(httpCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
