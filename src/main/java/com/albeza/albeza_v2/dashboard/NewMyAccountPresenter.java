/*
 * Requests account data shaped as NewMyAccountRsBean through
 * com.albeza.albeza_v2.presenter.MyAccountPresenter, a different class from this package's
 * MyAccountPresenter. Loading is shown before the call and hidden first in both callbacks.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter.MyAccountPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.NewMyAccountContract;

public class NewMyAccountPresenter extends BasePresenter<NewMyAccountView> implements NewMyAccountContract {

    private static final String TAG = NewMyAccountPresenter.class.getSimpleName();
    /**
     * Of type presenter.MyAccountPresenter; rebuilt with the current view on each requestMyAccount
     * call.
     */
    private MyAccountPresenter newMyAccountApi = null;



    @Override
    public void requestMyAccount() {
        // A detached view ends the call before loading or any request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        newMyAccountApi = new MyAccountPresenter(view);
        newMyAccountApi.requestMyAccount(new PagedDataCallback<NewMyAccountRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, NewMyAccountRsBean.DataBean data, int count) {
                view.hideLoading();
                // The callback's count is passed through as the view's second argument.
                view.showMyAccount(data, count);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // -1001 goes to showNetworkError with the code, other codes to showError.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
