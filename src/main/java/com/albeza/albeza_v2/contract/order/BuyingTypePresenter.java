/*
 * Loads the list of buying types for an attached view, with a loading indicator around the
 * request. loadBuyingTypes shows the indicator and creates a list model bound to the view. Either
 * outcome hides the indicator before the list goes to showBuyingTypes or the message goes to
 * showError.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.purchase.BuyingTypeListPresenter;

import java.util.List;

public class BuyingTypePresenter extends BasePresenter<BuyingTypeView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.BuyingTypeApi {

    private static final String TAG = "c";

    private BuyingTypeListPresenter buyingTypeModel;

    @Override
    public void loadBuyingTypes() {
        // Returning here skips showLoading, so a detached view never gets an indicator without a
        // matching hide.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        buyingTypeModel = new BuyingTypeListPresenter(view);
        buyingTypeModel.listBuyingTypes(new SimpleCallback<List<ListBuyingTypeRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestName, List<ListBuyingTypeRsBean.DataBean> dataBeans) {
                view.hideLoading();
                view.showBuyingTypes(dataBeans);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
