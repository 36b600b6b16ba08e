/*
 * Loads one page of personally activated terminals into a TerminalListPersonalActiveView.
 * loadTerminalActiveList does nothing when no view is attached. Otherwise it builds a
 * TerminalListPersonalActivePresenter around the view and forwards page, pageSize and params. The
 * list and count go to showPersonalActiveList. Any error, whatever its code, goes to showError,
 * with no loading indicator and no network-error branch.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal.TerminalListPersonalActivePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalActiveListPresenter extends BasePresenter<TerminalListPersonalActiveView> implements ApiCallbacks.TerminalActiveListContract {
    // 日志TAG
    private static final String TAG = "h";

    /**
     * Rebuilt on each call, so only the latest page request is held here.
     */
    private TerminalListPersonalActivePresenter terminalActiveListTask;

    @Override
    public void loadTerminalActiveList(int page, int pageSize, Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        terminalActiveListTask = new TerminalListPersonalActivePresenter(view);
        terminalActiveListTask.terminalListPersonalActive(page, pageSize, params, new ResultCallbacks.PagedDataCallback<List<TerminalListPersonalActiveRsBean.DataBean>>() {
            // The count, not the response code, goes to the view as the second argument.
            @Override
            public void onSuccess(String tag, int code, List<TerminalListPersonalActiveRsBean.DataBean> t, int count) {
                // 显示数据
                view.showPersonalActiveList(t, count);
            }

            @Override
            public void onError(String tag, int code, String message) {
                // 显示数据加载错误
                view.showError(message);
            }
        });
    }
}
