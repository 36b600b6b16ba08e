/*
 * Loads banner entries through a home model and hands the resulting list of
 * ListAdverInfoRsBean.DataBean to BannerView, or the error message on failure. The lifecycle hooks
 * are overridden with empty bodies, so pausing, stopping or destroying the host starts no work
 * here.
 */
package com.albeza.albeza_v2.presenter2.home;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;
import com.albeza.shop_library.utils.LogUtils;

import java.util.List;

public class BannerPresenter extends BasePresenter<BannerView> implements ApiCallbacks.BannerContract {

    private com.albeza.albeza_v2.home.BannerPresenter bannerModel;

    @Override
    public void loadBanners() {
        if (!isViewAttached()){
            return;
        }
        // The model gets its own class's simple name as a tag along with the view; a new instance
        // replaces the field on each call.
        bannerModel = new com.albeza.albeza_v2.home.BannerPresenter(com.albeza.albeza_v2.home.BannerPresenter.class.getSimpleName(), view);
        bannerModel.loadBanners(new ResultCallbacks.SimpleCallback<List<ListAdverInfoRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, List<ListAdverInfoRsBean.DataBean> dataBeans) {
                LogUtils.log("============ findBannerModel.reqFindBannerData:onSucess" + dataBeans);
                // Both callbacks hide loading before delivering their result.
                view.hideLoading();
                view.showBanners(dataBeans);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });
    }

    @Override
    public void onResume() {

    }
    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
