/*
 * Loads team standard count data for one page and shows it on an attached
 * PersonStandardCountTeamView. Unlike the personal presenters, the callback yields a single
 * PersonStandardCountTeamInfo.Data object rather than a list.
 * TeamStandardCountPresenter.loadStandardCount produces it from the page number, page size and
 * filter map.
 */
package com.albeza.albeza_v2.standardcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.d.standardcount.TeamStandardCountPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class PersonStandardCountTeamPresenter extends BasePresenter<PersonStandardCountTeamView> implements ApiCallbacks.StandardCountTeamPresenterContract {

    private static final String TAG = "e";

    /**
     * Replaced on each loadTeamCount call by a new TeamStandardCountPresenter built with the
     * current view.
     */
    private TeamStandardCountPresenter model;

    @Override
    public void loadTeamCount(int currPage, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new TeamStandardCountPresenter(view);
        model.loadStandardCount(currPage, pageSize, params, new ResultCallbacks.PagedDataCallback<PersonStandardCountTeamInfo.Data>() {
            @Override
            public void onSuccess(String tag, int code, PersonStandardCountTeamInfo.Data data, int count) {
                view.hideLoading();
                // The second argument is the callback's count.
                view.showTeamCount(data, count);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();

                // Only code -1001 goes to showNetworkError; other codes, such as 0 or 404, show
                // just the message.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }
        });

    }
}
