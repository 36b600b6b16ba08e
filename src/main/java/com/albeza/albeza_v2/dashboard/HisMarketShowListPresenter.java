/*
 * Loads a list of market show records using a caller-supplied parameter map and shows them in the
 * view. loadHisMarketShowList builds a new HisMarketShowPresenter around the view on each call. It
 * shows loading first and hides it when either callback fires. Failures with code -1001 are shown
 * as network errors, and all others as a plain error message. No separate page number or page size
 * is passed here.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;
import com.albeza.albeza_v2.presenter.HisMarketShowPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.HisMarketShowListContract;

import java.util.List;
import java.util.Map;

public class HisMarketShowListPresenter extends BasePresenter<HisMarketShowListView>
        implements HisMarketShowListContract {
    private  static final String TAG="s";
    private HisMarketShowPresenter request;


    @Override
    public void loadHisMarketShowList(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new HisMarketShowPresenter(view);
        request.loadHisMarketShowList(params, new ResultCallbacks.PagedDataCallback<List<HisMarketShowListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, int state, List<HisMarketShowListRsBean.DataBean> result, int count) {

                view.hideLoading();
                // The view gets the count reported by the callback.
                view.showHisMarketShowList(result, count);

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
