/*
 * Loads public data for an attached view through a model created with TAG and the view. Success
 * logs a marker line and passes the data bean to showPubData. Failure passes the message to
 * showPubDataError. No loading indicator is shown.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.callback.app.PublicDataPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.orhanobut.logger.Logger;

public class PubDataPresenter extends BasePresenter<PubDataView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.PubDataApi {

    private static final String TAG = "g";

    private PublicDataPresenter pubDataModel;

    @Override
    public void loadPubData() {
        if(!isViewAttached()){
            return;
        }
        // Each call builds a new model, which replaces the previous field value.
        pubDataModel = new PublicDataPresenter(TAG,view);
        pubDataModel.loadPublicData(new SimpleCallback<PubDataInfo.DataBean>() {
            @Override
            public void onSuccess(String requestName, PubDataInfo.DataBean dataBean) {
                Logger.d("--->" + TAG);
                view.showPubData(dataBean);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.showPubDataError(msg);
            }
        });
    }
}
