/*
 * Groups three reward lookups for one RewardInfoView: activity reward, standard-met reward and the
 * unmet-standard deduction. Each has its own model class from the reward package and its own
 * field. Each load method checks attachment, shows loading, builds a fresh model bound to the
 * current view and waits for its callback. The callback hides loading and shows that lookup's data
 * through its own view method. The three loads share no state apart from the view. Calling one
 * does not touch the other models, so they can run one after another.
 */
package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 奖励查询接口集合-Presenter实现
 */
public class RewardInfoPresenter extends BasePresenter<RewardInfoView>
        implements ApiCallbacks.RewardInfoCallback {

    private static final String TAG = "e";

    // Model层
    private com.albeza.albeza_v2.reward.ActiveRewardInfoPresenter activeRewardModel;
    /**
     * Replaced on every loadStandardReward call.
     */
    private com.albeza.albeza_v2.reward.StandardRewardInfoPresenter standardRewardModel;
    /**
     * Replaced on every loadUnstandardReduce call.
     */
    private com.albeza.albeza_v2.reward.UnstandardRecudeInfoPresenter unstandardRewardModel;

    /**
     * Returns without showing loading when the view is detached. Otherwise the activity reward
     * model receives params as given. The callback's count is ignored on success.
     */
    @Override
    public void loadActiveReward(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // 使用Model层处理业务逻辑
        activeRewardModel = new com.albeza.albeza_v2.reward.ActiveRewardInfoPresenter(view);
        activeRewardModel.loadActiveRewardInfo(params, new ResultCallbacks.PagedDataCallback<ActiverewardinfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int httpCode, ActiverewardinfoRsBean.DataBean data, int count) {
                view.hideLoading();
                view.showActiveReward(data);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                view.hideLoading();
                // This lookup has no -1001 branch. Every failure, including code -1001, only
                // passes the message to showError.
                view.showError(message);
            }
        });
    }

    /**
     * Same guard, loading and fresh-model steps as the activity reward lookup. The result goes to
     * showStandardReward, and the count is not forwarded.
     */
    @Override
    public void loadStandardReward(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // 使用Model层处理业务逻辑
        standardRewardModel = new com.albeza.albeza_v2.reward.StandardRewardInfoPresenter(view);
        standardRewardModel.loadStandardRewardInfo(params, new ResultCallbacks.PagedDataCallback<StandardRewardInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int httpCode, StandardRewardInfoRsBean.DataBean data, int count) {
                view.hideLoading();
                view.showStandardReward(data);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                view.hideLoading();
                // Unlike loadActiveReward, -1001 here calls showNetworkError with code and
                // message. A code such as 500 calls showError(message).
                if (httpCode == -1001) {
                    view.showNetworkError(httpCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }

    /**
     * Same guard, loading and fresh-model steps as the other two lookups. The deduction data goes
     * to showUnstandardReduce, and the count is not forwarded.
     */
    @Override
    public void loadUnstandardReduce(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // 使用Model层处理业务逻辑
        unstandardRewardModel = new com.albeza.albeza_v2.reward.UnstandardRecudeInfoPresenter(view);
        unstandardRewardModel.loadUnstandardRecudeInfo(params, new ResultCallbacks.PagedDataCallback<UnstandardRecudeInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int httpCode, UnstandardRecudeInfoRsBean.DataBean data, int count) {
                view.hideLoading();
                view.showUnstandardReduce(data);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                view.hideLoading();
                // -1001 reaches showNetworkError with both values. Any other code reaches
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
