/*
 * Loads one page of notices: page, pageSize and the map go unchanged to a same-named request class
 * in another package. The paged callback hides loading and then hands the view either the list
 * with its count or an error.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.NoticeListContract;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter<NoticeListView> implements NoticeListContract {

    private static final String TAG = NoticeListPresenter.class.getSimpleName();
    /**
     * A new instance built around the current view replaces this on every request.
     */
    private com.albeza.albeza_v2.presenter.NoticeListPresenter noticeListApi = null;

    @Override
    public void requestNoticeList(int page, int pageSize, Map<String, Object> map) {
        // Nothing is shown or requested while no view is attached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        noticeListApi = new com.albeza.albeza_v2.presenter.NoticeListPresenter(view);
        noticeListApi.requestNoticeList(page, pageSize, map, new PagedDataCallback<List<NoticeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<NoticeListRsBean.DataBean> data, int count) {
                view.hideLoading();
                // The callback's count, not the method's page argument, is what the view receives.
                view.showNoticeList(data, count);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // Only -1001 uses showNetworkError; any other code, for example 404, shows the
                // message alone.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
