/*
 * Loads one page of personal terminals in the standard-end state into a
 * TerminalListPersonStandardEndView. loadTerminalStandardEndList returns when no view is attached.
 * Otherwise it builds a TerminalListPersonStandardEndPresenter around the view and forwards page,
 * pageSize and params. The list and count go to showStandardEndList. Any error code ends in
 * showError with the message only, and no loading indicator is involved.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal.TerminalListPersonStandardEndPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalStandardEndListPresenter extends BasePresenter<TerminalListPersonStandardEndView> implements ApiCallbacks.TerminalStandardEndListContract {
    // 日志TAG
    private static final String TAG = "j";

    /**
     * Rebuilt on each call, so only the most recent page request is kept.
     */
    private TerminalListPersonStandardEndPresenter terminalStandardEndListTask;

    @Override
    public void loadTerminalStandardEndList(int page, int pageSize, Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        terminalStandardEndListTask = new TerminalListPersonStandardEndPresenter(view);
        terminalStandardEndListTask.terminalListPersonStandardEnd(page, pageSize, params, new ResultCallbacks.PagedDataCallback<List<TerminalListPersonStandardEndRsBean.DataBean>>() {
            // The count, not the response code, goes to the view with the list.
            @Override
            public void onSuccess(String tag, int code, List<TerminalListPersonStandardEndRsBean.DataBean> t, int count) {
                // 显示数据
                view.showStandardEndList(t, count);
            }

            @Override
            public void onError(String tag, int code, String message) {
                // 显示数据加载错误
                view.showError(message);
            }
        });
    }
}
