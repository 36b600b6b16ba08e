/*
 * Queries a WeChat user record through a home model using the given parameters and passes the
 * WeChatUserRsBean or the error message to WeChatUserView.
 */
package com.albeza.albeza_v2.presenter2.home;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class WeChatUserPresenter extends BasePresenter<WeChatUserView> implements ApiCallbacks.WeChatUserContract {
    private static final String TAG = "i";

    /**
     * Replaced on every call by a fresh model bound to the current view.
     */
    private com.albeza.albeza_v2.home.WeChatUserPresenter weChatUserModel;

    @Override
    public void queryWeChatUser(Map<String, Object> params) {
        // No request is made while the view is not attached.
        if (!isViewAttached()){
            return;
        }
        weChatUserModel = new com.albeza.albeza_v2.home.WeChatUserPresenter(view);
        weChatUserModel.loadWeChatUser(params, new ResultCallbacks.SimpleCallback<WeChatUserRsBean>() {
            @Override
            public void onSuccess(String tag, WeChatUserRsBean weChatUserRsBean) {
                // Both callbacks call hideLoading before delivering their outcome.
                view.hideLoading();
                view.showWeChatUser(weChatUserRsBean);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });
    }
}
