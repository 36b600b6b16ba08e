package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal.TerminalListPersonTeamAllPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the team-wide terminal list. Its callback carries the list's total in addition to
 * the response code and count.
 */
public class TerminalTeamAllListPresenter extends BasePresenter<TerminalListPersonTeamAllView> implements ApiCallbacks.TerminalTeamAllListContract {
    // 日志TAG
    private static final String TAG = "l";

    private TerminalListPersonTeamAllPresenter terminalTeamAllListTask;

    /**
     * Returns early without a view. Paging values and params are forwarded unchanged.
     */
    @Override
    public void loadTerminalTeamAllList(int page, int pageSize, Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        terminalTeamAllListTask = new TerminalListPersonTeamAllPresenter(view);
        // ResultWithExtraCallback adds the total to the usual success arguments.
        terminalTeamAllListTask.terminalListPersonTeamAll(page, pageSize, params, new ResultCallbacks.ResultWithExtraCallback<List<TerminalListPersonTeamAllRsBean.DataBean>>() {
            // total is passed to the view, and both code and count are left unused.
            @Override
            public void onSuccess(String tag, int code, List<TerminalListPersonTeamAllRsBean.DataBean> t, int count, int total) {
                // 显示数据
                view.showTeamAllList(t, total);
            }

            // Every failure shows only the message.
            @Override
            public void onError(String tag, int code, String message) {
                // 显示数据加载错误
                view.showError(message);
            }
        });
    }

}
