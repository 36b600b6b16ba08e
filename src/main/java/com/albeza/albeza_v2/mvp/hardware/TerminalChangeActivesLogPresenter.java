/*
 * Requests a page of active-change log entries through TerminalChangeActivesLogModel, passing
 * pageNo, pageSize and the params map straight through. Loading is shown before the request and
 * hidden on both outcomes. Failures show only the message through showError, and the error code is
 * dropped.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Loads one page of a terminal's active-change log and hands the view the list together with the
 * total count.
 */
public class TerminalChangeActivesLogPresenter
        extends BasePresenter<TerminalChangeActivesLogView>
        implements ApiCallbacks.TerminalChangeActivesLogContract {
    private static final String TAG = "k";

    private com.albeza.albeza_v2.terminal2.TerminalChangeActivesLogModel model;

    @Override
    public void loadChangeActivesLog(int pageNo, int pageSize, Map<String, Object> params) {
        // With no attached view there is no indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A fresh model is made per page; the field holds only the one for the latest page.
        model = new com.albeza.albeza_v2.terminal2.TerminalChangeActivesLogModel(view);
        model.loadTerminalChangeActivesLog(pageNo, pageSize, params, new ResultCallbacks.PagedDataCallback<List<ListTerminalChangeActivesLogRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, int code, List<ListTerminalChangeActivesLogRsBean.DataBean> info, int count) {
                view.hideLoading();
                // The second argument is the count returned by the callback.
                view.showChangeActivesLog(info, count);
            }

            @Override
            public void onError(String requestTag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
