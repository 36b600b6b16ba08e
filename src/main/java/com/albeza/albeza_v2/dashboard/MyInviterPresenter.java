/*
 * Loads inviter data for its view with no arguments, through MyInviterPresenter2 and a paged
 * callback. The callback hides loading, then passes either the bean with the count or an error on
 * to the view.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter.MyInviterPresenter2;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MyInviterContract;

public class MyInviterPresenter extends BasePresenter<MyInviterView> implements MyInviterContract{

    private static final String TAG = MyInviterPresenter.class.getSimpleName();
    /**
     * Rebuilt with the current view on every loadMyInviter call.
     */
    private MyInviterPresenter2 myInviterApi = null;

    @Override
    public void loadMyInviter() {
        // With no view attached the call stops before loading is shown or the request is made.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        myInviterApi = new MyInviterPresenter2(view);
        myInviterApi.loadMyInviter(new PagedDataCallback<MyInviterRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, MyInviterRsBean.DataBean data, int count) {
                view.hideLoading();
                // The count from the callback is forwarded as the view's int argument.
                view.showMyInviter(data, count);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // Error code -1001 takes the showNetworkError path; any other shows the message
                // alone.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
