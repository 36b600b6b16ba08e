package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.mvp.Contracts.NoticeListContract2;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter<NoticeListView> implements NoticeListContract2 {

    private static final String TAG = "g";

    private com.albeza.albeza_v2.d.notice.NoticeListPresenter model;

    @Override   // 加载信息列表
    public void loadNoticeList(int pageNo, int pageSize, Map<String, Object> parameter) {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new com.albeza.albeza_v2.d.notice.NoticeListPresenter(view);
        model.getNoticeList(pageNo, pageSize, parameter, new ResultCallbacks.DataIntCallback<List<NoticeListDataRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, List<NoticeListDataRsBean.DataBean> dataList, int count) {
                view.showNoticeList(requestTag, dataList, count);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

}
