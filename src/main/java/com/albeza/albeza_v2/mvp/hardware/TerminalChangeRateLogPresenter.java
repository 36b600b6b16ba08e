/*
 * Follows the same paging flow as the active-change log, here for rate-change entries through
 * TerminalChangeRateLogModel. pageNo and pageSize go to the model, and the list and the callback's
 * count go to showChangeRateLog. The indicator is shown first and hidden on both outcomes.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalChangeRateLogPresenter
        extends BasePresenter<TerminalChangeRateLogView>
        implements ApiCallbacks.TerminalChangeRateLogContract {
    private static final String TAG = "m";

    private com.albeza.albeza_v2.terminal2.TerminalChangeRateLogModel model;

    @Override
    public void loadChangeRateLog(int pageNo, int pageSize, Map<String, Object> params) {
        // A detached view makes the call return before any indicator or request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.terminal2.TerminalChangeRateLogModel(view);
        model.loadTerminalChangeRateLog(pageNo, pageSize, params, new ResultCallbacks.PagedDataCallback<List<ListTerminalChangeRateLogRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, int code, List<ListTerminalChangeRateLogRsBean.DataBean> info, int count) {
                view.hideLoading();
                // The callback's count is passed into the view parameter named page; the success
                // code is unused.
                view.showChangeRateLog(info, count);
            }

            @Override
            public void onError(String requestTag, int code, String message) {
                view.hideLoading();
                // Failures go to the view's showChangeRateError, which shows the message and keeps
                // the failed page for the next load-more.
                view.showChangeRateError(message);
            }
        });
    }
}
