/*
 * Requests team leader data for an attached TeamLeaderView with a caller-supplied parameter map,
 * using a new TeamLeaderListPresenter bound to the view. On success loading is hidden and the
 * callback tag is passed on with the data object. On error the status selects showNetworkError for
 * -1001 or showError for any other value.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.presenter.TeamLeaderListPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.TeamLeaderContract;

import java.util.Map;

/**
 * @see TeamLeaderContract
 */
public class TeamLeaderPresenter extends BasePresenter<TeamLeaderView> implements TeamLeaderContract {
    private static final String TAG = "be";

    private TeamLeaderListPresenter api;

    @Override
    public void loadTeamLeader(Map<String, Object> params) {

        if (!isViewAttached()) return;
        view.showLoading();
        api = new TeamLeaderListPresenter(view);
        api.requestTeamLeaderList(params, new PagedDataCallback<ShowTeamLeaderListRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int status, ShowTeamLeaderListRsBean.DataBean desc, int count) {
                view.hideLoading();
                // The callback's tag is forwarded as the view's type argument; the count parameter
                // is not passed on.
                view.showTeamLeader(tag, desc);
            }

            @Override
            public void onError(String tag, int status, String result) {
                if (status == -1001) {
                    view.showNetworkError(status, result);
                } else {
                    view.showError(result);
                }
            }
        });
    }
}
