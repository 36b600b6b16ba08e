/*
 * Loads the about-us content through the older user AboutUsPresenter and hands the returned
 * DataBean to showPubData. It uses the paged callback, so each error arrives with a code that
 * chooses between the network-error view and the generic error. Neither callback touches the
 * loading indicator, and the totalCount argument goes unused.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class AboutUsPresenter extends BasePresenter<AboutUsView> implements ApiCallbacks.AboutUsCallback {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.mvp.user.AboutUsPresenter request;

    @Override
    public void loadAboutUs() {
        if (!isViewAttached()) {
            return;
        }

        request = new com.albeza.albeza_v2.mvp.user.AboutUsPresenter(view);
        request.getAboutUs(new ResultCallbacks.PagedDataCallback<AboutUsRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, AboutUsRsBean.DataBean data, int totalCount) {
                view.showPubData(data);
            }

            @Override
            public void onError(String tag, int code, String errorMessage) {
                // -1001: 网络错误
                if (code == -1001) {
                    // showNetworkError receives the code along with the message.
                    view.showNetworkError(code, errorMessage);
                } else {
                    view.showError(errorMessage);
                }
            }
        });
    }

}
