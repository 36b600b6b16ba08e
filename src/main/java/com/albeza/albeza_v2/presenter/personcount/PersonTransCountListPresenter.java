/*
 * Loads a page of per-person transaction counts for an attached view. The loading indicator is
 * shown, then the page numbers and parameter map go to a team transaction-count loader. Its
 * callback hides the indicator before it delivers the list and count, or an error.
 */
package com.albeza.albeza_v2.presenter.personcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.d.transcount.TeamTransCountPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.PersonTransCountListContract;

import java.util.List;
import java.util.Map;

/**
 * 个人交易统计列表 Presenter
 */
public class PersonTransCountListPresenter extends BasePresenter<PersonTransCountListView> implements PersonTransCountListContract {
    private static final String TAG = "c";
    private TeamTransCountPresenter personCountListModel;

    @Override
    public void loadPersonTransCountList(int page, int totalPage, Map<String, Object> params) {
        if (!isViewAttached()) return;
        // The indicator is shown before the request so that both callbacks can clear it with
        // hideLoading.
        view.showLoading();
        personCountListModel = new TeamTransCountPresenter(view);
        personCountListModel.loadTeamTransCount(page, totalPage, params, new PagedDataCallback<List<PersonTransCountInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<PersonTransCountInfo.Data> dataList, int count) {
                view.hideLoading();
                view.showPersonTransCountList(dataList, count);
            }

            @Override
            public void onError(String tag, int errCode, String message) {
                // The indicator is cleared first whatever the code. Then errCode -1001 goes to
                // showNetworkError with the code and message, and any other value, say 500, goes
                // to showError with only the message.
                view.hideLoading();
                // -1001: network failure
                if (errCode == -1001) {
                    view.showNetworkError(errCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }

}
