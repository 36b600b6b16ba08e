/*
 * Loads one page of personal activation totals for the attached view. loadActiveCount returns
 * early when no view is attached, otherwise shows loading, builds a new count model on the view
 * and requests the page with the given filters. Its callback hides loading in both outcomes, so
 * loading is always closed whichever branch runs.
 */
package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 个人激活量-总计
 */

public class PersonActiveCountPresenter extends BasePresenter<PersonActiveCountView> implements ApiCallbacks.ActiveCountContract {

    private static final String TAG = "c";
    private com.albeza.albeza_v2.presenter.activecount.PersonActiveCountPresenter countModel;

    @Override
    public void loadActiveCount(int pageNo, int pageSize, Map<String, Object> parameters) {
        // The view is checked before any view call or request.
        if(!isViewAttached()) return;

        view.showLoading();
        //构建model层
        countModel = new com.albeza.albeza_v2.presenter.activecount.PersonActiveCountPresenter(view);
        //加载数据
        countModel.loadPersonActiveCount(pageNo, pageSize, parameters, new ResultCallbacks.PagedDataCallback<List<PersonActiveCountInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PersonActiveCountInfo.Data> data, int listDataSize) {
                view.hideLoading();
                // The totals list and its reported size are passed through unchanged.
                view.showActiveCount(data,listDataSize);
            }

            @Override
            public void onError(String tag, int errCode, String errInfo) {
                view.hideLoading();
                // -1001: network error
                if (errCode == -1001) {
                    view.showNetworkError(errCode, errInfo);
                }else{
                    view.showError(errInfo);
                }
            }

        });

    }

}
