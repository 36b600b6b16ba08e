package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.notice.PopupNoticeListPresenter;
import com.albeza.albeza_v2.mvp.Contracts.PopupNoticeContract;

import java.util.List;

public class PopupNoticePresenter extends BasePresenter<PopupNoticeView> implements PopupNoticeContract {

    private static final String TAG = "i";

    private PopupNoticeListPresenter model;

    @Override   // 加载弹窗公告
    public void loadPopupNotices() {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new com.albeza.albeza_v2.d.notice.PopupNoticeListPresenter(view);
        model.getPopupNoticeList(new ResultCallbacks.DataIntCallback<List<PopupNoticeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, List<PopupNoticeListRsBean.DataBean> data, int count) {
                view.showPopupNotices(requestTag, data, count);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.showPopupNoticeError(requestTag, errorMsg);
            }
        });
    }

}
