package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;

public interface MerchantNoticeView extends MvpView {

    // 商户通知
    void showMerchantNotices(String requestTag, MerchantNoticeRsBean listBean);

}
