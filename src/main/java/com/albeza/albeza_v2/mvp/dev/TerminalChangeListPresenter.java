/*
 * Loads one page of terminal change and repair records for a TerminalChangeListView.
 * loadTerminalChangeList checks that a view is attached, builds a
 * TerminalListByChangeDataPresenter around it and forwards page, pageSize and params. Success
 * gives the list and count to showTerminalChangeList. Errors of any code reach showError with only
 * the message, and no loading indicator is shown or hidden.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal.TerminalListByChangeDataPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalChangeListPresenter extends BasePresenter<TerminalChangeListView> implements ApiCallbacks.TerminalChangeListContract {
    // 日志TAG
    private static final String TAG = "g";

    /**
     * Recreated on each load, so it holds the request for the most recent page.
     */
    private TerminalListByChangeDataPresenter terminalChangeListTask;

    @Override
    public void loadTerminalChangeList(int page, int pageSize, Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        terminalChangeListTask = new TerminalListByChangeDataPresenter(view);
        terminalChangeListTask.terminalListByChangeData(page, pageSize, params, new ResultCallbacks.PagedDataCallback<List<TerminalListByChangeDataRsBean.DataBean>>() {
            // The count, not the response code, is passed as the second argument to the view.
            @Override
            public void onSuccess(String tag, int code, List<TerminalListByChangeDataRsBean.DataBean> t, int count) {
                // 显示数据
                view.showTerminalChangeList(t, count);
            }

            @Override
            public void onError(String tag, int code, String message) {
                // 显示数据加载错误
                view.showError(message);
            }
        });
    }

}
