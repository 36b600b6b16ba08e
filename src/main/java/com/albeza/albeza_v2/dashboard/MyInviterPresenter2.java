/*
 * Fetches a single inviter data object for an attached MyInviterView through a new
 * MyInviterPresenter and forwards it with the callback's count. The request takes no arguments.
 * Loading is shown before the request and hidden first on success and on error; on error, -1001
 * selects showNetworkError and other statuses select showError.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.presenter.MyInviterPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MyInviterContract2;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.MyInviterContract2
 */
public class MyInviterPresenter2 extends BasePresenter<MyInviterView> implements MyInviterContract2 {
    private static final String TAG = "bi";

    private MyInviterPresenter api;

    @Override
    public void loadMyInviter() {
        if (!isViewAttached()) return;
        view.showLoading();
        api = new MyInviterPresenter(view);
        // The callback is typed to one data object, not a list, so showMyInviter receives a single
        // record plus the count.
        api.requestTeamNewMyInviter(new PagedDataCallback<MyInviterRsBean.DataBean>() {

            @Override
            public void onSuccess(String tag, int status, MyInviterRsBean.DataBean desc, int num) {
                view.hideLoading();
                view.showMyInviter(desc, num);
            }

            @Override
            public void onError(String tag, int status, String result) {
                view.hideLoading();
                if (status == -1001) {
                    view.showNetworkError(status, result);
                } else {
                    view.showError(result);
                }
            }
        });
    }
}
