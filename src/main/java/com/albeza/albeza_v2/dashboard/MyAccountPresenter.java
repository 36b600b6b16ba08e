/*
 * Loads the account data for its view with no request arguments, through MyAccountPresenter2 and a
 * paged callback. Loading is shown first and hidden at the start of both callbacks. After that,
 * either the bean and count or an error reach the view.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter.MyAccountPresenter2;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MyAccountContract;

public class MyAccountPresenter extends BasePresenter<MyAccountView> implements MyAccountContract {

    private static final String TAG = MyAccountPresenter.class.getSimpleName();
    /**
     * Each loadMyAccount call replaces this with a new MyAccountPresenter2 built around the
     * current view.
     */
    private MyAccountPresenter2 myAccountApi = null;


    @Override
    public void loadMyAccount() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        myAccountApi = new MyAccountPresenter2(view);
        myAccountApi.loadMyAccount(new PagedDataCallback<MyAccountRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, MyAccountRsBean.DataBean data, int count) {
                view.hideLoading();
                // The callback's count is passed through as the view's second argument.
                view.showMyAccount(data, count);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // -1001 goes to showNetworkError with the code; other codes show only the message.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
