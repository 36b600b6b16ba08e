package com.albeza.albeza_v2.presenter2.home;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;

import java.util.List;

/**
 * View contract that receives the list of banner entries when a banner load succeeds.
 */
public interface BannerView extends MvpView {
    /**
     * 成功
     */
    void showBanners(List<ListAdverInfoRsBean.DataBean> banners);

}
