package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.notice.ScrollNoticeListPresenter;
import com.albeza.albeza_v2.mvp.Contracts.ScrollNoticeContract;

import java.util.List;

public class ScrollNoticePresenter extends BasePresenter<ScrollNoticeView> implements ScrollNoticeContract {

    private static final String TAG = "k";

    private ScrollNoticeListPresenter model;

    @Override   // 获取滚动公告
    public void loadScrollNotices() {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new ScrollNoticeListPresenter(view);
        model.getScrollNoticeList(new ResultCallbacks.DataIntCallback<List<ScrollNoticeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, List<ScrollNoticeListRsBean.DataBean> data, int count) {
                view.showScrollNotices(requestTag, data, count);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

}
