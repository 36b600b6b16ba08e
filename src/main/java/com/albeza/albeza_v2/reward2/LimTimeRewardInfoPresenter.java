/*
 * Loads one limited-time activity record by id for an attached LimTimeRewardInfoView through the
 * reward package's LimTimeRewardInfoPresenter model. Loading is shown before the request and
 * hidden on either outcome. Success passes a single DataBean, and the callback's count is left
 * unused. A fresh model bound to the current view replaces the field on each load.
 */
package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 限时活动查询接口-Presenter实现
 */
public class LimTimeRewardInfoPresenter extends BasePresenter<LimTimeRewardInfoView>
        implements ApiCallbacks.LimTimeRewardInfoCallback {

    private static final String TAG = "a";

    // Model层
    private com.albeza.albeza_v2.reward.LimTimeRewardInfoPresenter limTimeRewardModel;

    /**
     * id and params go to the model as given. A detached view means no loading indicator and no
     * request.
     */
    @Override
    public void loadLimTimeRewardInfo(String id, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // 使用Model层处理业务逻辑
        limTimeRewardModel = new com.albeza.albeza_v2.reward.LimTimeRewardInfoPresenter(view);
        limTimeRewardModel.loadLimTimeRewardInfo(id, params, new ResultCallbacks.PagedDataCallback<LimTimeRewardInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int httpCode, LimTimeRewardInfoRsBean.DataBean data, int count) {
                view.hideLoading();
                view.showLimTimeRewardInfo(data);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                view.hideLoading();
                // Code -1001 is sent to showNetworkError along with the message. Every other code
                // ends in showError(message) alone.
                if (httpCode == -1001) {
                    view.showNetworkError(httpCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
