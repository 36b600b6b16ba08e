/*
 * Loads the alliance level list for an attached AllianceLevelListView through the backend
 * presenter of the same simple name, and sends the result back to that view. Each load builds a
 * new backend presenter bound to the view and passes it a callback. Both callback paths hide
 * loading first, then show either the rows and count or an error chosen by status.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.AllianceLevelContract;

import java.util.List;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.AllianceLevelContract
 */
public class AllianceLevelPresenter extends BasePresenter<AllianceLevelListView> implements AllianceLevelContract {
    private static final String TAG = "b";

    /**
     * Fully qualified because the backend class shares this class's simple name.
     */
    private com.albeza.albeza_v2.presenter.AllianceLevelPresenter api;

    /**
     * Shows the loading state, then asks the backend for the alliance level list and hands the
     * rows and total count to the view.
     */
    @Override
    public void loadAllianceLevels() {
        if (!isViewAttached()) return;
        view.showLoading();
        // A new backend presenter is built on every load, so this field refers only to the one for
        // the latest call.
        api = new com.albeza.albeza_v2.presenter.AllianceLevelPresenter(view);
        api.requestAllianceLevelList(new PagedDataCallback<List<AllianceLeveListRsBean.DataBean>>() {

            @Override
            public void onSuccess(String tag, int code, List<AllianceLeveListRsBean.DataBean> result, int count) {
                view.hideLoading();
                view.showAllianceLevelList(result,count);
            }

            @Override
            public void onError(String tag, int status, String desc) {
                view.hideLoading();
                // Status -1001 goes to showNetworkError with both the status and the text; any
                // other status goes to showError with the text only.
                if (status == -1001) {
                    view.showNetworkError(status, desc);
                } else {
                    view.showError(desc);
                }
            }
        });
    }
}
