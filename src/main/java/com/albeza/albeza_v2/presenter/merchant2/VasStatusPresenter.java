/*
 * Loads value-added service status for one id string through a helper object whose simple name
 * matches this class. The response header's isSucceed flag decides the outcome: true passes the
 * whole VasStatusDetailRsBean to the view, and false shows the header's errMsg. A failed call
 * shows its own message, and no loading state is managed.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.VasStatusDetailRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.VasStatusContract;

public class VasStatusPresenter extends BasePresenter<VasStatusView> implements VasStatusContract {

    private com.albeza.albeza_v2.d.userinfo.VasStatusPresenter model;

    @Override
    public void loadVasStatus(String id) {
        if (!isViewAttached())return;
        // The fully qualified name avoids the clash with this class, and each load builds a fresh
        // helper around the current view.
        model = new com.albeza.albeza_v2.d.userinfo.VasStatusPresenter(view);
        model.request(id,new SimpleCallback<VasStatusDetailRsBean>() {
            @Override
            public void onSuccess(String tag, VasStatusDetailRsBean info) {
                // For example, isSucceed false with an errMsg routes to showError, so
                // showVasStatus only ever gets beans whose header reported success.
                boolean succeed = info.getHeader().isSucceed();
                String errMsg = info.getHeader().getErrMsg();
                if (succeed) {
                    view.showVasStatus(info);
                } else {
                    view.showError(errMsg);
                }
            }
            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
