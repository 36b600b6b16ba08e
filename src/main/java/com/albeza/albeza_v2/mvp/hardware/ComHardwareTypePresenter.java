/*
 * Loads the list of common hardware types through CommonHardwareTypeListModel and passes it whole
 * to ComHardwareTypeView. Loading is shown before the request and hidden on both outcomes. Errors
 * are split by code: -1001 goes to showNetworkError with the code and the message, and any other
 * code goes to showError with only the message.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class ComHardwareTypePresenter
        extends BasePresenter<ComHardwareTypeView>
        implements ApiCallbacks.ComHardwareTypeContract {
    private static final String TAG = "e";

    private com.albeza.albeza_v2.terminal2.CommonHardwareTypeListModel model;

    @Override
    public void loadHardwareTypes(Map<String, Object> params) {
        // A detached view ends the call before any indicator or request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.terminal2.CommonHardwareTypeListModel(view);
        model.loadCommonHardwareTypeList(params, new ResultCallbacks.PagedDataCallback<List<ComHardwareTypeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, int code, List<ComHardwareTypeListRsBean.DataBean> info, int count) {
                view.hideLoading();
                // The count from the callback is not passed on; the whole list goes to the
                // view.
                view.showHardwareTypes(info);
            }

            @Override
            public void onError(String requestTag, int code, String message) {
                view.hideLoading();
                // Example: onError(tag, -1001, msg) calls showNetworkError(-1001, msg), while
                // onError(tag, 500, msg) calls showError(msg).
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
