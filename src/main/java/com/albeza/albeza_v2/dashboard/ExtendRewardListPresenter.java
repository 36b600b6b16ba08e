/*
 * Fetches a page of extend reward records, filtered by extra parameters, and hands them to the
 * view. loadExtendRewardList forwards pageNo, pageSize and the params map to a freshly built
 * request object. Loading is shown before the call and hidden in both callbacks. On error, code
 * -1001 goes to showNetworkError and every other code goes to showError with the message.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ExtendRewardListContract;

import java.util.List;
import java.util.Map;

public class ExtendRewardListPresenter extends BasePresenter<ExtendRewardListView>
        implements ExtendRewardListContract {
    private  static final String TAG="o";
    private com.albeza.albeza_v2.presenter.ExtendRewardListPresenter request;


    @Override
    public void loadExtendRewardList(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.ExtendRewardListPresenter(view);
        request.loadExtendRewardList(pageNo, pageSize, params, new ResultCallbacks.PagedDataCallback<List<ExtendRewardListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, int state, List<ExtendRewardListRsBean.DataBean> result, int count) {

                view.hideLoading();
                // The list and the response's count go to the view.
                view.showExtendRewardList(result, count);

            }

            @Override
            public void onError(String requestTag, int code, String errorMsg) {
                view.hideLoading();
                // -1001 marks a network failure
                if (code == -1001) {
                    view.showNetworkError(code, errorMsg);
                } else {

                    view.showError(errorMsg);
                }

            }
        });

    }
}
