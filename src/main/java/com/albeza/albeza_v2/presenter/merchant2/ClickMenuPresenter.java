/*
 * Sends a click-menu request with the caller's map when a view is attached. On success the whole
 * ClickMenuRsBean goes to the view unchanged; on failure the view gets the error message. No
 * header flag is checked here, so any success field inside the bean is left for the view to read.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.ClickMenuRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ClickMenuContract;

import java.util.Map;

public class ClickMenuPresenter extends BasePresenter<ClickMenuView> implements ClickMenuContract {

    private ClickMenuRequest model;

    @Override
    public void loadClickMenu(Map<String, Object> map) {
        if (!isViewAttached())return;
        // A new request object is built around the current view on every call.
        model = new ClickMenuRequest(view);
        model.clickMenu(map,new SimpleCallback<ClickMenuRsBean>() {
            @Override
            public void onSuccess(String tag, ClickMenuRsBean info) {
                view.showClickMenu(info);
            }

            @Override
            public void onError(String tag, String msg) {
                view.showError(msg);
            }
        });
    }
}
