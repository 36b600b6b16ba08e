/*
 * Fetches the detail of one integral record by its income id and hands it to an
 * IntegralRecDetailView. An IntegralRecordDetailPresenter built around the same view performs the
 * request. This class only brackets that request with showLoading and hideLoading and picks
 * between showIntegralRecDetail and showError.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.integral.IntegralRecordDetailPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class IntegralRecDetailPresenter extends BasePresenter<IntegralRecDetailView> implements ApiCallbacks.IntegralRecDetailContract {
    private static final String TAG = "a";

    private IntegralRecordDetailPresenter detailModel;

    @Override
    public void loadIntegralRecDetail(String incomeId) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        detailModel = new IntegralRecordDetailPresenter(view);
        // The paged callback also reports a code and a record count. Both are ignored here, since
        // a single detail bean is shown.
        detailModel.requestIntegralRecordDetail(incomeId, new ResultCallbacks.PagedDataCallback<GetIntegralRecDetailRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, GetIntegralRecDetailRsBean.DataBean data, int recordCount) {
                view.hideLoading();
                view.showIntegralRecDetail(data);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
