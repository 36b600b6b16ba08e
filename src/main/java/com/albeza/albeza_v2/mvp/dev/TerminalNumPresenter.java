/*
 * Fetches terminal count statistics for a TerminalNumView, keyed by a String id rather than a
 * parameter map. loadTerminalNum checks that a view is attached, builds a ShowTerminalNumPresenter
 * around it and passes the id. Success forwards the data and an int to showTerminalNum. Failure
 * goes to showError, with no loading indicator and no network-error branch.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal.ShowTerminalNumPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class TerminalNumPresenter extends BasePresenter<TerminalNumView> implements ApiCallbacks.TerminalNumContract {
    // 日志TAG
    private static final String TAG = "f";

    /**
     * Replaced on every call, so it holds only the latest count request.
     */
    private ShowTerminalNumPresenter terminalNumTask;

    @Override
    public void loadTerminalNum(String id) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        terminalNumTask = new ShowTerminalNumPresenter(view);
        // Success forwards the terminal numbers and the callback's count.
        terminalNumTask.showTerminalNum(id, new ResultCallbacks.DataIntCallback<ShowTerminalNumRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, ShowTerminalNumRsBean.DataBean detail, int count) {
                // 显示数据
                view.showTerminalNum(detail, count);
            }

            @Override
            public void onError(String tag, String message) {
                // 显示数据加载出错
                view.showError(message);
            }
        });
    }
}
