/*
 * Loads the reward detail of one limited-time activity, selected by id, for an attached
 * LimitedTimeRewardDetailView. It does so through the reward package's
 * LimitedTimeRewardDetailPresenter model. Loading is shown before the model call and hidden in
 * both callbacks. Each request builds a new model around the current view and stores it in the
 * field.
 */
package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 限时活动奖励详情Presenter实现
 */
public class LimitedTimeRewardDetailPresenter extends BasePresenter<LimitedTimeRewardDetailView>
        implements ApiCallbacks.LimitedTimeRewardDetailCallback {

    private static final String TAG = "c";

    // Model层
    private com.albeza.albeza_v2.reward.LimitedTimeRewardDetailPresenter limitedTimeRewardDetailModel;

    /**
     * When the view is detached, the method returns before showing loading. No request is sent,
     * and no callback reaches the view.
     */
    @Override
    public void loadLimitedTimeRewardDetail(String id, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        // Raised before the model is created, so a callback arriving at any point still finds an
        // indicator to hide.
        view.showLoading();

        // 使用Model层处理业务逻辑
        limitedTimeRewardDetailModel = new com.albeza.albeza_v2.reward.LimitedTimeRewardDetailPresenter(view);
        limitedTimeRewardDetailModel.loadLimitedTimeRewardDetail(id, params, new ResultCallbacks.PagedDataCallback<LimitedTimeRewardDetailRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int httpCode, LimitedTimeRewardDetailRsBean.DataBean data, int count) {
                // 成功，隐藏loading，展示数据
                view.hideLoading();
                // The count from the callback is ignored; only the detail data reaches the view.
                view.showLimitedTimeRewardDetail(data);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                // 错误，隐藏loading，展示错误信息
                view.hideLoading();
                // Example: httpCode -1001 with message m calls showNetworkError(-1001, m).
                // httpCode 500 with message m calls showError(m) only.
                if (httpCode == -1001) {
                    // 网络错误
                    view.showNetworkError(httpCode, message);
                } else {
                    // 错误
                    view.showError(message);
                }
            }
        });
    }
}
