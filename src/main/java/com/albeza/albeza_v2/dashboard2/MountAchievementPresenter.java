/*
 * Loads achievement figures for a MountAchievementView. loadMountAchievement shows the loading
 * indicator, builds a request object around the same view and passes the params to it. On success
 * the callback hides the indicator and hands the data to showMountAchievement; the code and count
 * arguments are ignored. On failure it hides the indicator and shows a network error or a generic
 * error, depending on the code.
 */
package com.albeza.albeza_v2.dashboard2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MountAchievementPresenter extends BasePresenter<MountAchievementView> implements ApiCallbacks.MountAchievementContract {
    // 日志TAG
    private static final String TAG = "g";

    /**
     * Replaced by every loadMountAchievement call, so it refers only to the latest request.
     */
    private com.albeza.albeza_v2.presenter.MountAchievementPresenter mountAchievementTask;

    @Override
    public void loadMountAchievement(Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        // 显示加载框
        view.showLoading();

        mountAchievementTask = new com.albeza.albeza_v2.presenter.MountAchievementPresenter(view);
        mountAchievementTask.loadMountAchievement(params, new ResultCallbacks.PagedDataCallback<MountAchievementInfo.Data>() {
            @Override
            public void onSuccess(String tag, int code, MountAchievementInfo.Data t, int count) {
                // 隐藏加载框
                view.hideLoading();
                // 显示数据
                view.showMountAchievement(t);
            }

            // For example, code -1001 gives showNetworkError(code, message), while code 0 or any
            // other value gives showError(message) alone.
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
