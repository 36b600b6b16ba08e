/*
 * Loads a page of limited-time activity rewards for an attached LimitedTimeRewardListView through
 * the reward package's LimitedTimeRewardListPresenter model. Unlike some of the other paged loads,
 * this one shows loading before the request. Each call replaces the stored model with one bound to
 * the current view. The callback always hides loading, then shows the list with its count or an
 * error chosen by the code.
 */
package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 限时活动奖励列表Presenter实现
 */
public class LimitedTimeRewardListPresenter extends BasePresenter<LimitedTimeRewardListView>
        implements ApiCallbacks.LimitedTimeRewardListCallback {

    private static final String TAG = "k";

    // Model层
    private com.albeza.albeza_v2.reward.LimitedTimeRewardListPresenter limitedTimeRewardListModel;

    /**
     * Returns before showing loading when no view is attached. Otherwise page, pageSize and params
     * go to the model unchanged.
     */
    @Override
    public void loadLimitedTimeRewardList(int page, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        // Set before the model call so the hideLoading in either callback always follows it.
        view.showLoading();

        // 使用Model层处理业务逻辑
        limitedTimeRewardListModel = new com.albeza.albeza_v2.reward.LimitedTimeRewardListPresenter(view);
        limitedTimeRewardListModel.loadLimitedTimeRewardList(page, pageSize, params, new ResultCallbacks.PagedDataCallback<List<LimitedTimeRewardListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int httpCode, List<LimitedTimeRewardListRsBean.DataBean> dataList, int count) {
                // 成功，隐藏loading，展示列表
                view.hideLoading();
                // The count from the callback, not the method's page argument, is what the view
                // receives as its tag.
                view.showLimitedTimeRewardList(dataList, count);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                // 错误，隐藏loading，展示错误信息
                view.hideLoading();
                // Example: a failure with httpCode -1001 reports both code and message through
                // showNetworkError. A failure with 404 reports only the message through showError.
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
