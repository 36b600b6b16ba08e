/*
 * Loads one page of personal activation detail records and hands it to the attached view.
 * loadActiveDetails shows a loading state, builds a new model around the view and passes it the
 * page number, page size and filter map. The anonymous callback then hides loading and either
 * delivers the list with its reported size or routes the failure by error code.
 */
package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 个人激活量-激活明细
 */

public class PersonActiveCountDetailPresenter extends BasePresenter<PersonActiveCountDetailView> implements ApiCallbacks.ActiveDetailsContract {

    private static final String TAG = "a";
    private com.albeza.albeza_v2.presenter.activecount.PersonActiveCountDetailPresenter detailModel;

    @Override
    public void loadActiveDetails(int pageNo, int pageSize, Map<String, Object> parameters) {
        // With no attached view, nothing is requested and no loading state is shown.
        if(!isViewAttached()) return;

        view.showLoading();
        //构建model层
        detailModel = new com.albeza.albeza_v2.presenter.activecount.PersonActiveCountDetailPresenter(view);
        //加载数据
        detailModel.loadPersonActiveCountDetail(pageNo, pageSize, parameters, new ResultCallbacks.PagedDataCallback<List<PersonActiveCountDetailInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PersonActiveCountDetailInfo.Data> data, int listDataSize) {
                view.hideLoading();
                // The list and the size reported by the model go to the view as received.
                view.showActiveDetails(data, listDataSize);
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
