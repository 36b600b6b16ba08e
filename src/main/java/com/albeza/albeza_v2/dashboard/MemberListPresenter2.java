/*
 * Requests one page of team member rows for an attached MemberListView and reports the rows, the
 * total count or an error back to it. The page number, page size and filter map are passed
 * unchanged to a new MemberListPresenter bound to the view. Loading is shown before the request
 * and hidden first in both callback paths.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.presenter.MemberListPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MemberListContract;

import java.util.List;
import java.util.Map;

/**
 * @see MemberListContract
 */
public class MemberListPresenter2 extends BasePresenter<MemberListView> implements MemberListContract {
    private static final String TAG = "bg";

    private MemberListPresenter api;

    @Override
    public void loadMemberList(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) return;
        view.showLoading();
        api = new MemberListPresenter(view);
        // In this callback the row list arrives as desc and the error text as result; go by the
        // parameter types, not their names.
        api.requestTeamNewMemberList(pageNo, pageSize, params, new PagedDataCallback<List<MemberListRsBean.DataBean>>() {

            @Override
            public void onSuccess(String tag, int status, List<MemberListRsBean.DataBean> desc, int num) {
                view.hideLoading();
                // The last callback argument, the total count, is passed on to the view.
                view.showMemberList(desc, num);
            }

            @Override
            public void onError(String tag, int status, String result) {
                view.hideLoading();
                // Only -1001 selects showNetworkError; any other status, positive or negative,
                // shows the text through showError.
                if (status == -1001) {
                    view.showNetworkError(status, result);
                } else {
                    view.showError(result);
                }
            }
        });
    }
}
