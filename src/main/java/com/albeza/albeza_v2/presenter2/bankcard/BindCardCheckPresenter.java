/*
 * Checks bind-card state through CheckBindCardQuery and passes the single returned entry to the
 * view's onSetDefault. A loading indicator wraps the request, and both callbacks dismiss it.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.CheckBindCardQuery;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class BindCardCheckPresenter extends BasePresenter<BindCardCheckView> implements ApiCallbacks.BindCardCheckCallback {
    private CheckBindCardQuery request;
    /**
     * Tag given to each CheckBindCardQuery.
     */
    private static final String TAG = "i";

    @Override
    public void query() {
        // No view means no loading indicator and no request.
        if (!isViewAttached()) return;

        view.showLoading();
        request = new CheckBindCardQuery(TAG, view);
        request.request(new ResultCallbacks.SimpleCallback<CheckBindCardInfo.DataBean>() {
            @Override
            public void onSuccess(String msg, CheckBindCardInfo.DataBean dataBean) {
                view.hideLoading();
                // The indicator is hidden first, so it is gone before the view reacts to the
                // entry.
                view.onSetDefault(dataBean);
            }

            @Override
            public void onError(String errorCode, String msg) {
                view.hideLoading();
                // Only msg is shown; errorCode is not used.
                view.showError(msg);
            }
        });
    }
}
