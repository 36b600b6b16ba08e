package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.mvp.Contracts.MerchantNoticeContract;

import java.util.Map;

public class MerchantNoticePresenter extends BasePresenter<MerchantNoticeView> implements MerchantNoticeContract {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.d.notice.MerchantNoticePresenter model;

    @Override   // 加载商户通知
    public void loadMerchantNotices(Map<String, Object> parameter) {
        view.showLoading();
        model = new com.albeza.albeza_v2.d.notice.MerchantNoticePresenter(view);
        model.getMerchantNotice(parameter, new ResultCallbacks.SimpleCallback<MerchantNoticeRsBean>() {
            @Override
            public void onSuccess(String requestTag, MerchantNoticeRsBean data) {
                view.hideLoading();
                view.showMerchantNotices(requestTag, data);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });

    }
}
