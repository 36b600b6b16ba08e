/*
 * Loads user center data for an attached view by calling request with the caller's map on a helper
 * object whose simple name matches this class. The complete UserCenterRsBean goes to the view on
 * success, or the message on failure. No header check or loading indicator is involved.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.UserCenterContract;

import java.util.Map;

public class UserCenterPresenter extends BasePresenter<UserCenterView> implements UserCenterContract {

    private com.albeza.albeza_v2.d.userinfo.UserCenterPresenter model;

    @Override
    public void loadUserCenter(Map<String, Object> map) {
        if (!isViewAttached())return;
        // The fully qualified name separates the helper from this class, and a new instance wraps
        // the current view on each call.
        model = new com.albeza.albeza_v2.d.userinfo.UserCenterPresenter(view);
        model.request(map, new SimpleCallback<UserCenterRsBean>() {
            @Override
            public void onSuccess(String tag, UserCenterRsBean info) {
               view.showUserCenter(info);
            }
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
