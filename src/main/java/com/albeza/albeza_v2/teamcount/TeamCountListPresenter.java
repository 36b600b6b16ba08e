/*
 * Loads one page of team transaction statistics for a TeamCountListView. loadTeamCountList checks
 * that a view is attached, shows the loading indicator and builds a request object around the
 * view. It then forwards page, pageSize and params. Both callback outcomes hide the indicator
 * first. Success then shows the list with its count; failure shows a network error for code -1001
 * and otherwise a generic error with the message only.
 */
package com.albeza.albeza_v2.teamcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TeamCountListPresenter  extends BasePresenter<TeamCountListView> implements ApiCallbacks.TeamCountListContract {
    // 日志TAG
    private static final String TAG = "a";

    // TeamCountListTask
    private com.albeza.albeza_v2.presenter.TeamCountListPresenter teamCountTask;

    @Override
    public void loadTeamCountList(int page, int pageSize, Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        // 显示加载框
        view.showLoading();

        // 交易数据统计
        teamCountTask = new com.albeza.albeza_v2.presenter.TeamCountListPresenter(view);
        // The paging values go to the request unchanged, and the callback's count, not its code,
        // becomes the total the view receives.
        teamCountTask.loadTeamCountList(page, pageSize, params, new ResultCallbacks.PagedDataCallback<List<TeamCountListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<TeamCountListRsBean.DataBean> t, int count) {
                // 隐藏加载框
                view.hideLoading();
                // 显示数据
                view.showTeamCountList(t, count);
            }

            @Override
            public void onError(String tag, int code, String message) {
                // 隐藏加载框
                view.hideLoading();
                // -1001 为网络异常
                if (code == -1001) {
                    view.showNetworkError(code, message);
                }else {
                    // 显示错误信息
                    view.showError(message);
                }

            }
        });
    }
}
