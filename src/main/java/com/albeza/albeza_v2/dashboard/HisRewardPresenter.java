/*
 * Requests one page of reward history and passes the list and count to the view. loadHisReward
 * creates a new request on every call with the given pageNo and pageSize. Loading is shown
 * beforehand and hidden in each callback. Error code -1001 leads to showNetworkError, and any
 * other code leads to showError.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.HisRewardContract;

import java.util.List;

public class HisRewardPresenter extends BasePresenter<HisRewardView>
        implements HisRewardContract {
    private  static final String TAG="u";
    private com.albeza.albeza_v2.presenter.HisRewardPresenter request;


    @Override
    public void loadHisReward(int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.HisRewardPresenter(view);
        request.loadHisReward(pageNo, pageSize, new ResultCallbacks.PagedDataCallback<List<HisRewardRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, int state, List<HisRewardRsBean.DataBean> result, int count) {

                view.hideLoading();
                // The list and the response's count are passed straight through.
                view.showHisReward(result, count);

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
