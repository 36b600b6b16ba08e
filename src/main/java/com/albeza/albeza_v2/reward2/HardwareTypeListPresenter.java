/*
 * Fetches the hardware type list for an attached HardwareTypeListView through the reward package's
 * HardwareTypeListPresenter model. Unlike the paged loads, the request takes only a params map.
 * Loading is shown before the model is built and hidden when either callback fires. A new model
 * bound to the current view is stored on every call.
 */
package com.albeza.albeza_v2.reward2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 查询活动硬件型号接口-Presenter实现
 */
public class HardwareTypeListPresenter extends BasePresenter<HardwareTypeListView>
        implements ApiCallbacks.HardwareTypeListCallback {

    private static final String TAG = "q";

    // Model层
    private com.albeza.albeza_v2.reward.HardwareTypeListPresenter hardwareTypeListModel;

    /**
     * Returns before showing loading when no view is attached. This keeps showLoading and
     * hideLoading paired only for requests that are actually sent.
     */
    @Override
    public void loadHardwareTypeList(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        // Shown ahead of the model call, so the indicator is already up before any callback can
        // hide it.
        view.showLoading();

        // 使用Model层处理业务逻辑
        hardwareTypeListModel = new com.albeza.albeza_v2.reward.HardwareTypeListPresenter(view);
        hardwareTypeListModel.loadHardwareTypeList(params, new ResultCallbacks.PagedDataCallback<List<HardwareTypeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int httpCode, List<HardwareTypeListRsBean.DataBean> dataList, int count) {
                view.hideLoading();
                // The callback's count is dropped; the view only receives the list.
                view.showHardwareTypeList(dataList);
            }

            @Override
            public void onError(String tag, int httpCode, String message) {
                view.hideLoading();
                // -1001 leads to showNetworkError with the code and message. Any other code, such
                // as 500, shows only the message through showError.
                if (httpCode == -1001) {
                    view.showNetworkError(httpCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
