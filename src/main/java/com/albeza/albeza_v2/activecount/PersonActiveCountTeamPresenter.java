/*
 * Fetches team activation figures page by page and shows them on the attached view. loadTeamCount
 * follows the same sequence as the personal presenters: check attachment, show loading, build a
 * new team model, then request with page and filters. Unlike those presenters, the success payload
 * is a single Data object rather than a list, yet a list size still comes back alongside it.
 */
package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 团队激活量
 */

public class PersonActiveCountTeamPresenter extends BasePresenter<PersonActiveCountTeamView> implements ApiCallbacks.TeamCountContract {

    private static final String TAG = "e";
    private com.albeza.albeza_v2.presenter.activecount.TeamActiveCountPresenter teamModel;

    @Override
    public void loadTeamCount(int pageNo, int pageSize, Map<String, Object> parameters) {
        // Nothing happens unless a view is attached.
        if(!isViewAttached()) return;

        view.showLoading();
        //构建model层
        teamModel = new com.albeza.albeza_v2.presenter.activecount.TeamActiveCountPresenter(view);
        //加载数据
        teamModel.loadTeamActiveCount(pageNo, pageSize, parameters, new ResultCallbacks.PagedDataCallback<PersonActiveCountTeamInfo.Data>() {
            @Override
            public void onSuccess(String tag, int code, PersonActiveCountTeamInfo.Data data, int listDataSize) {
                view.hideLoading();
                // The single team Data object and the reported size go to the view together.
                view.showTeamCount(data,listDataSize);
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
